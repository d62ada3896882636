package cz.welratra.pvs.PVS.Classes;

/**
 * Result holder whose fields start as null, unlike the other holders here, so getters may return
 * null before setters run.
 */
public class ProcessingResult {

	/** Result code kodujici vysledek zpracovani */
	private String result;

	/** Pripadna chybova zprava */
	private String errMsg;
	
	/** Kod chyby */
	private String errNumber;

	/** Pocet zaznamu */
	private String count;
	
	/** Pocet zaznamu s chybou */
	private String countErr;
	
	/** Pocet zaznamu s varovanim */
	private String countWar;

	public String getResult() {
		return this.result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getErrMsg() {
		return this.errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public String getErrNumber() {
		return this.errNumber;
	}

	public void setErrNumber(String errNumber) {
		this.errNumber = errNumber;
	}

	public String getCount() {
		return this.count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getCountErr() {
		return this.countErr;
	}

	public void setCountErr(String countErr) {
		this.countErr = countErr;
	}

	public String getCountWar() {
		return this.countWar;
	}

	public void setCountWar(String countWar) {
		this.countWar = countWar;
	} 
	
} //class ProcessingResult
