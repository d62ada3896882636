/*
 * Runs the reinstall step to 3.07. It removes two BouncyCastle jar files from the libs folder if
 * they exist, then returns the result of folder verification called with true.
 */
package cz.welratra.pvs.verze;

import cz.welratra.pvs.util.VerificationFolders;

import java.io.File;

public class Reinstalace3_07 {

	public boolean udelejAktualizaci3_07(){
		System.out.println("Provadim reinstalaci na verzi 3.07");

		//mazu stare knihovny BouncyCastle
		try{
	          File bouncyCastleLibrary = new File("libs" + File.separator + "bcprov-jdk14-134.jar");
	          if (bouncyCastleLibrary.exists()){
	        	  bouncyCastleLibrary.delete();
	          }	
	          bouncyCastleLibrary = new File("libs" + File.separator + "bcmail-jdk14-134.jar");
	          if (bouncyCastleLibrary.exists()){
	        	  bouncyCastleLibrary.delete();
	          }	
		}
		catch (Exception e){
			// Any exception while checking or deleting is printed, and verification still runs.
			e.printStackTrace();
		}
		
		
		VerificationFolders vf = new VerificationFolders();
		return vf.goVerification(true);
	}
}
