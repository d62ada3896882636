/*
 * Keeps a register of organizations as numeric id to name pairs in
 * organizace/organizace.properties, and builds a zip archive named <id>.dat for each organization
 * in the same directory. Each register method first reloads the properties file into the
 * instance's shared Properties object, changes that object in memory, then writes the whole table
 * back, so the file carries the state between calls. Stored ids are matched by their integer
 * value, and a new id takes the lowest free number. createZipFile uses the archive 0.dat as a
 * template when it exists: it copies that archive's settings and certificates into a new archive
 * with an encrypted settings XML entry. getIcoOganizace reads the organization number from the
 * settings entry of an existing archive.
 */
package cz.welratra.pvs.util;

import cz.welratra.pvs.files.SettingFilesReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static cz.welratra.pvs.files.ZipKonfFiles.CERTIFIKATY;
import static cz.welratra.pvs.files.ZipKonfFiles.NASTAVENI;
import static cz.welratra.pvs.util.Utils.SETTINGSXML;
import static cz.welratra.pvs.util.Utils.txt2htmlescape;

/**
 * trida, ktera se stara o ciselnik organizaci
 **/
public class CiselnikOrganizaci {
	private static final Logger logger = LoggerFactory.getLogger(CiselnikOrganizaci.class);

    /**
     * Resolved against the process working directory; the register file and every <id>.dat archive
     * live here.
     */
    private static File organizaceDIR = new File("organizace");
    /**
     * Soubor se jmenem a IDckem organizaci
     */
    private static File organizaceProperties = new File(organizaceDIR + File.separator + "organizace.properties");

    /**
     * Created lazily on first load and kept for the life of the instance; every public register
     * method reloads it from disk before reading or changing it.
     */
    private Properties propertiesCiselnik = null;

    private void loadActualCiselnik(){

        // Properties.load adds the file's entries onto whatever the object already holds without
        // clearing it, so a key dropped from the file by another writer stays in memory and is
        // written back on the next store.
        if(propertiesCiselnik==null) propertiesCiselnik = new Properties();
        // A missing or unreadable file is only logged at debug level and leaves the current
        // contents, which are empty on first use; the first pridejOrganizaci call then creates the
        // file.
        try{
            FileInputStream fis = new FileInputStream(organizaceProperties);
            propertiesCiselnik.load(fis);
            fis.close();
        } catch (Exception e){
            logger.debug("Nejde nalezt soubor " + organizaceProperties + " (asi jeste neni poprve vytvoren)");
        }
    }


    /**Prida zaznam do souboru a vrati id*/
    public int pridejOrganizaci(String jmenoOrganizace){
        // Reloads first so the id choice sees entries that other instances have written since the
        // last call.
        loadActualCiselnik();
        Set set = propertiesCiselnik.keySet();
        Object[] pole = set.toArray();
        // Every key must parse as an int; a non-numeric key throws NumberFormatException out of
        // this method because the parsing is outside any try.
        int[] poleInt = new int[pole.length];
        for(int i=0;i<pole.length;i++)
            poleInt[i] = new Integer(pole[i].toString()).intValue();
        Arrays.sort(poleInt);

        int minule = -1;
        int newID = 0;
        // When there is no gap, the new id is one past the largest id; an empty register leaves it
        // at 0.
        if (poleInt.length>0) newID = (int)(poleInt[poleInt.length-1]+1);

        // Scans the sorted ids for the first value that is not the previous one plus one and takes
        // that missing number; bylo stops later gaps from overriding it. Example: keys 0,1,3 give
        // a default of 4, but 3 does not follow 1, so newID becomes 2; keys 1,2 give 0 because the
        // first id is not -1+1.
        boolean bylo = true;
        for(int i=0;i<poleInt.length;i++){
            if(poleInt[i]!=minule+1 && bylo){
                newID = minule+1;
                bylo = false;
            }
            minule = poleInt[i];
        }

        // The name is stored under the decimal form of the id, for example "2", and then the whole
        // table is rewritten.
        propertiesCiselnik.setProperty(new Integer(newID).toString(),jmenoOrganizace);

        // On a failed write the method returns -1 instead of the chosen id, while the in-memory
        // table still holds the new entry.
        try{
            FileOutputStream fos = new FileOutputStream(organizaceProperties);
            propertiesCiselnik.store(fos,null);
            fos.close();
        } catch(Exception e){
            e.printStackTrace();
            newID=-1;
        }

        return newID;
    }

    /**Najde zaznam daneho id a prejmenuje ho */
    public void prejmenujOrganizaci(int cisloOrganizace, String noveJmeno){
        loadActualCiselnik();

        Set set = propertiesCiselnik.keySet();
        Object[] o = set.toArray();
        Object prejmenuj = null;
        // Finds the stored key whose integer value equals the id, so a key written as "07" matches
        // 7; if several keys match, the last one in iteration order wins.
        for (int i=0;i<o.length;i++)
            if (new Integer(o[i].toString()).intValue()==cisloOrganizace) prejmenuj = o[i];

        // The matched key is removed and the name is added again under the plain decimal form, so
        // "07" becomes "7". When no key matches, prejmenuj is null and Hashtable.remove(null)
        // throws NullPointerException, so nothing is written for an unknown id.
        propertiesCiselnik.remove(prejmenuj);
        propertiesCiselnik.setProperty(new Integer(cisloOrganizace).toString(),noveJmeno);

        // The whole table is rewritten; a write failure is only printed and the caller gets no
        // signal.
        try{
            FileOutputStream fos = new FileOutputStream(organizaceProperties);
            propertiesCiselnik.store(fos,null);
            fos.close();
        } catch(Exception e){e.printStackTrace();}
    }

    /**Odebere zaznam daneho id */
    public boolean odeberOrganizaci(int cisloOrganizace){
        loadActualCiselnik();
        Set set = propertiesCiselnik.keySet();
        Object[] o = set.toArray();
        Object smaz = null;
        // Uses the same numeric key match as prejmenujOrganizaci; an unknown id leaves smaz null,
        // and remove(null) throws NullPointerException before the file is touched.
        for (int i=0;i<o.length;i++)
            if (new Integer(o[i].toString()).intValue()==cisloOrganizace) smaz = o[i];

        propertiesCiselnik.remove(smaz);

        // Returns true only when the rewritten table was stored without an exception.
        try{
            FileOutputStream fos = new FileOutputStream(organizaceProperties);
            propertiesCiselnik.store(fos,null);
            fos.close();
            return true;
        } catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**Dá seznam všech organizací seřazený v abecedě*/
    public Object[] dejSeznamOrganizaci(){
        loadActualCiselnik();
        // Each entry's toString has the form key=value, and replacing the first = gives lines such
        // as "3. Name"; an = inside the name itself is kept.
        Object[] pole = propertiesCiselnik.entrySet().toArray();
        for(int i=0;i<pole.length;i++) pole[i] = pole[i].toString().replaceFirst("=",". ");
        // The sort compares these strings as text, so the order follows the leading id digits:
        // "10. X" comes before "2. Y".
        Arrays.sort(pole);
        return pole;
    }

    /**Dá jednu organizaci z daného id*/
    public String dej1Organizaci(int cisloOrganizace){
        loadActualCiselnik();

        Set set = propertiesCiselnik.keySet();
        Object[] o = set.toArray();
        Object organizace = null;
        // Uses the same numeric key lookup as the other methods; the matching key object is then
        // passed to get.
        for (int i=0;i<o.length;i++)
            if (new Integer(o[i].toString()).intValue()==cisloOrganizace) organizace = o[i];

        Object naslaOrganizace=null;
        try{
            // For an unknown id, get(null) throws and is swallowed, and null is returned.
            naslaOrganizace = propertiesCiselnik.get(organizace);
        } catch(Exception e){ }
        // Returns the name as a string, or null when the id is not in the register.
        return naslaOrganizace == null ? null : naslaOrganizace.toString();
    }

    /**
     * Takes the id as a string and opens organizace/<id>.dat; a missing or unreadable archive is
     * printed and the empty string is returned.
     */
    public String getIcoOganizace(String cisloOrganizace) {
        String icoFromSettings = "";
        try {
            ZipFile zipFile = new ZipFile(organizaceDIR.getAbsolutePath() + File.separator + cisloOrganizace + ".dat");
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                // Only the first entry whose name contains settings.dat is used.
                // SettingFilesReader is given a File, so the entry is copied to a temporary file,
                // read, and the temporary file is deleted afterwards.
                if (zipEntry.getName().contains("settings.dat")) {
                    InputStream isFe = zipFile.getInputStream(zipEntry);
                    File tmpSett = File.createTempFile("settings", ".dat");
                    FileOutputStream fos = new FileOutputStream(tmpSett);
                    IOUtils.copy(isFe, fos);
                    IOUtils.closeQuietly(isFe);
                    fos.flush();
                    IOUtils.closeQuietly(fos);
                    SettingFilesReader sfr = new SettingFilesReader(tmpSett);
                    String ico = sfr.getIcoOrganizace();
                    icoFromSettings = ico;
                    FileUtils.deleteQuietly(tmpSett);
                    break;
                }
            }
            zipFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays empty when no entry matches; otherwise it holds whatever the reader returned.
        return icoFromSettings;
    }

    /**Vytvori zip soubor daneho jmena v adresari*/
    public boolean createZipFile(int iDOrganizace, String icoOrganizace){
        // A null or empty ico is refused with IllegalArgumentException before any file is read or
        // written.
        if(StringUtils.isEmpty(icoOrganizace)){
            throw new IllegalArgumentException("icoOrganizace nesmi byt prazdne!");
        }

        //vytvoreni xml pro settings

        String settingsXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
        // The XML is built by string concatenation; text values go through txt2htmlescape, while
        // boolean and choice values from the reader are inserted as they are.
        settingsXML +="\t<settings>\n";
        settingsXML +="\t<icoOrganizace>" + txt2htmlescape(icoOrganizace) + "</icoOrganizace>\n";
        settingsXML +="\t<IDOrganizace>" + iDOrganizace + "</IDOrganizace>\n";
        // najit 0.dat a tam precist settings
        File zipFile = new File(organizaceDIR + File.separator + "0.dat");
        File tempSettingsDatFile = null;
        // Collects the certificate files unpacked from 0.dat so they can be copied into the new
        // archive after the settings entry.
        Vector seznamCertifikatu = new Vector();
        // When 0.dat exists, its settings and certificates are copied into the new archive;
        // otherwise a short default pripojeni section is written and no certificates are added.
        if(zipFile.exists()){
            try {

                // Read errors while scanning 0.dat are only printed; whatever was extracted before
                // the error is still used below.
                ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
                ZipEntry zentr = zis.getNextEntry();
                while (zentr != null) {
                    // Matches the settings entry by suffix, so it is found whatever folder prefix
                    // the entry has inside the archive.
                    if (zentr.getName().endsWith(SETTINGSXML.getName())) {
                        tempSettingsDatFile = File.createTempFile("tempSettingsDat", null);
                        FileOutputStream fos = new FileOutputStream(tempSettingsDatFile);
                        byte[] b = new byte[4096];
                        int len = 0;
                        // Copies the current entry in 4096-byte chunks; ZipInputStream.read
                        // returns -1 at the end of the current entry, not at the end of the
                        // archive.
                        for (; ; ) {
                            len = zis.read(b);
                            if (len > 0) {
                                fos.write(b, 0, len);
                            }
                            if (len == -1) {
                                break;
                            }
                        }
                        fos.close();
                    } else if(zentr.getName().startsWith("certifikaty\\")){
                        //certifikaty rozbalíme a budem je pak kopirovat
                        File certFile = new File(zentr.getName().substring(12));
                        // Entries under the certifikaty\ prefix are unpacked into the working
                        // directory; substring(12) strips that 12-character prefix, so
                        // certifikaty\a.cer becomes a.cer. deleteOnExit removes any copies still
                        // left when the JVM ends.
                        certFile.deleteOnExit();
                        FileOutputStream fos = new FileOutputStream(certFile);

                        byte[] b = new byte[4096];
                        int len = 0;
                        while(true){
                            len = zis.read(b);
                            if(len > 0){
                                fos.write(b,0,len);
                            }
                            if(len == -1) break;
                        }
                        fos.close();
                        seznamCertifikatu.add(certFile);
                    }

                    zentr = zis.getNextEntry();
                }
                zentr = null;
                zis.close();
                zis = null;
                zipFile = null;

            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // When 0.dat existed but held no settings entry, this block is skipped and the XML
            // carries only the ico and id.
            if(tempSettingsDatFile != null){
                //je-li existuji nastaveni
                SettingFilesReader sfr = new SettingFilesReader(tempSettingsDatFile);
                // The podani section groups the login choices and the certificate settings for
                // each section, all read from the template's settings.
                settingsXML +="\t<podani>\n";
                settingsXML +="\t\t<ID>" + txt2htmlescape(sfr.getPVSID()) + "</ID>\n";
                settingsXML +="\t\t<password>" + txt2htmlescape(sfr.getPasswordPVS()) + "</password>\n";
                settingsXML +="\t\t<loginChoice>" + sfr.getLoginChoice() + "</loginChoice>\n";
                settingsXML +="\t\t<isExternLoginCert>" + sfr.getIsExternLoginCert() + "</isExternLoginCert>\n";
                settingsXML +="\t\t<externLoginCert>" + txt2htmlescape(sfr.getExternLoginCert()) + "</externLoginCert>\n";
                settingsXML +="\t\t<loginCert>" + txt2htmlescape(sfr.getLoginCert()) + "</loginCert>\n";
                settingsXML +="\t\t<isKardLoginCert>" + sfr.getIsKardLoginCert() + "</isKardLoginCert>\n";
                settingsXML +="\t\t<isSystemLoginCert>" + sfr.getIsSystemLoginCert() + "</isSystemLoginCert>\n";
                settingsXML +="\t\t<RELDP>\n";
                settingsXML +="\t\t\t<isExternSignatureCert>" + sfr.getIsExternSignatureCertRELDP() + "</isExternSignatureCert>\n";
                settingsXML +="\t\t\t<isExternCryptoCert>" + sfr.getIsExternCryptoCertRELDP() + "</isExternCryptoCert>\n";
                settingsXML +="\t\t\t<ExternSignatureCert>" + txt2htmlescape(sfr.getExternSignatureCertRELDP()) + "</ExternSignatureCert>\n";
                settingsXML +="\t\t\t<ExternCryptoCert>" + txt2htmlescape(sfr.getExternCryptoCertRELDP()) + "</ExternCryptoCert>\n";
                settingsXML +="\t\t\t<signCertificate>" + txt2htmlescape(sfr.getSignCertRELDP()) + "</signCertificate>\n";
                settingsXML +="\t\t\t<cryptoCertificate>" + txt2htmlescape(sfr.getCryptoCertRELDP()) + "</cryptoCertificate>\n";
                settingsXML +="\t\t\t<isKardSignatureCertRELDP>" + sfr.getIsKardSignatureCertRELDP() + "</isKardSignatureCertRELDP>\n";
                settingsXML +="\t\t\t<isSystemSignatureCertRELDP>" + sfr.getIsSystemSignatureCertRELDP() + "</isSystemSignatureCertRELDP>\n";
                settingsXML +="\t\t\t<vars>" + txt2htmlescape(sfr.getVarsRELDP()) + "</vars>\n";
                settingsXML +="\t\t</RELDP>\n";
                settingsXML +="\t\t<PRIHL>\n";
                settingsXML +="\t\t\t<isExternSignatureCert>" + sfr.getIsExternSignatureCertPRIHL() + "</isExternSignatureCert>\n";
                settingsXML +="\t\t\t<isExternCryptoCert>" + sfr.getIsExternCryptoCertPRIHL() + "</isExternCryptoCert>\n";
                settingsXML +="\t\t\t<ExternSignatureCert>" + txt2htmlescape(sfr.getExternSignatureCertPRIHL()) + "</ExternSignatureCert>\n";
                settingsXML +="\t\t\t<ExternCryptoCert>" + txt2htmlescape(sfr.getExternCryptoCertPRIHL()) + "</ExternCryptoCert>\n";
                settingsXML +="\t\t\t<signCertificate>" + txt2htmlescape(sfr.getSignCertPRIHL()) + "</signCertificate>\n";
                settingsXML +="\t\t\t<cryptoCertificate>" + txt2htmlescape(sfr.getCryptoCertPRIHL()) + "</cryptoCertificate>\n";
                settingsXML +="\t\t\t<isKardSignatureCertPRIHL>" + sfr.getIsKardSignatureCertPRIHL() + "</isKardSignatureCertPRIHL>\n";
                settingsXML +="\t\t\t<isSystemSignatureCertPRIHL>" + sfr.getIsSystemSignatureCertPRIHL() + "</isSystemSignatureCertPRIHL>\n";
                settingsXML +="\t\t\t<vars>" + txt2htmlescape(sfr.getVarsPRIHL()) + "</vars>\n";
                settingsXML +="\t\t</PRIHL>\n";
                settingsXML +="\t\t<OSVC>\n";
                settingsXML +="\t\t\t<isExternSignatureCert>" + sfr.getIsExternSignatureCertOSVC() + "</isExternSignatureCert>\n";
                settingsXML +="\t\t\t<isExternCryptoCert>" + sfr.getIsExternCryptoCertOSVC() + "</isExternCryptoCert>\n";
                settingsXML +="\t\t\t<ExternSignatureCert>" + txt2htmlescape(sfr.getExternSignatureCertOSVC()) + "</ExternSignatureCert>\n";
                settingsXML +="\t\t\t<ExternCryptoCert>" + txt2htmlescape(sfr.getExternCryptoCertOSVC()) + "</ExternCryptoCert>\n";
                settingsXML +="\t\t\t<signCertificate>" + txt2htmlescape(sfr.getSignCertOSVC()) + "</signCertificate>\n";
                settingsXML +="\t\t\t<cryptoCertificate>" + txt2htmlescape(sfr.getCryptoCertOSVC()) + "</cryptoCertificate>\n";
                settingsXML +="\t\t\t<isKardSignatureCertOSVC>" + sfr.getIsKardSignatureCertOSVC() + "</isKardSignatureCertOSVC>\n";
                settingsXML +="\t\t\t<isSystemSignatureCertOSVC>" + sfr.getIsSystemSignatureCertOSVC() + "</isSystemSignatureCertOSVC>\n";
                settingsXML +="\t\t\t<vars>" + txt2htmlescape(sfr.getVarsOSVC()) + "</vars>\n";
                settingsXML +="\t\t</OSVC>\n";
                settingsXML +="\t\t<ODVSU>\n";
                settingsXML +="\t\t\t<Idsu>" + txt2htmlescape(sfr.getIdsu()) + "</Idsu>\n";
                settingsXML +="\t\t</ODVSU>\n";
                settingsXML +="\t\t<MF_DS_EDP>\n";
                settingsXML +="\t\t\t<signCertificate>" + txt2htmlescape(sfr.getSignCertMF_DS_EDP()) + "</signCertificate>\n";
                settingsXML +="\t\t\t<cryptoCertificate>" + txt2htmlescape(sfr.getCryptoCertMF_DS_EDP()) + "</cryptoCertificate>\n";
                settingsXML +="\t\t\t<isExternSignatureCert>" + sfr.getIsExternSignatureCertMF_DS_EDP() + "</isExternSignatureCert>\n";
                settingsXML +="\t\t\t<isExternCryptoCert>" + sfr.getIsExternCryptoCertMF_DS_EDP() + "</isExternCryptoCert>\n";
                settingsXML +="\t\t\t<externSignatureCert>" + txt2htmlescape(sfr.getExternSignatureCertMF_DS_EDP()) + "</externSignatureCert>\n";
                settingsXML +="\t\t\t<externCryptoCert>" + txt2htmlescape(sfr.getExternCryptoCertMF_DS_EDP()) + "</externCryptoCert>\n";
                settingsXML +="\t\t\t<isKardSignatureCert>" + sfr.getIsKardSignatureCertMF_DS_EDP() + "</isKardSignatureCert>\n";
                settingsXML +="\t\t\t<isSystemSignatureCert>" + sfr.getIsSystemSignatureCertMF_DS_EDP() + "</isSystemSignatureCert>\n";
                settingsXML +="\t\t\t<dic>" + txt2htmlescape(sfr.getDicMF_DS_EDP()) + "</dic>\n";
                settingsXML +="\t\t\t<dat>" + txt2htmlescape(sfr.getDatMF_DS_EDP()) + "</dat>\n";
                settingsXML +="\t\t\t<dicChoice>" + sfr.getDicChoiceMF_DS_EDP() + "</dicChoice>\n";
                settingsXML +="\t\t\t<onlyTest>" + sfr.getOnlyTestMF_DS_EDP() + "</onlyTest>\n";
                settingsXML +="\t\t\t<email>" + txt2htmlescape(sfr.getEmailMF_DS_EDP()) + "</email>\n";
                settingsXML +="\t\t</MF_DS_EDP>\n";
                // The element named CSSZ2007 is filled from the reader's getters ending in
                // CSSZ2009.
                settingsXML +="\t\t<CSSZ2007>\n";
                settingsXML +="\t\t\t<signCertificate>" + txt2htmlescape(sfr.getSignCertCSSZ2009()) + "</signCertificate>\n";
                settingsXML +="\t\t\t<cryptoCertificate>" + txt2htmlescape(sfr.getCryptoCertCSSZ2009()) + "</cryptoCertificate>\n";
                settingsXML +="\t\t\t<isExternSignatureCert>" + sfr.getIsExternSignatureCertCSSZ2009() + "</isExternSignatureCert>\n";
                settingsXML +="\t\t\t<isExternCryptoCert>" + sfr.getIsExternCryptoCertCSSZ2009() + "</isExternCryptoCert>\n";
                settingsXML +="\t\t\t<externSignatureCert>" + txt2htmlescape(sfr.getExternSignatureCertCSSZ2009()) +  "</externSignatureCert>\n";
                settingsXML +="\t\t\t<externCryptoCert>" + txt2htmlescape(sfr.getExternCryptoCertCSSZ2009()) + "</externCryptoCert>\n";
                settingsXML +="\t\t\t<isKardSignatureCert>" + sfr.getIsKardSignatureCertCSSZ2009() + "</isKardSignatureCert>\n";
                settingsXML +="\t\t\t<isSystemSignatureCert>" + sfr.getIsSystemSignatureCertCSSZ2009() + "</isSystemSignatureCert>\n";
                settingsXML +="\t\t\t<vs>" + txt2htmlescape(sfr.getVsCSSZ2009()) + "</vs>\n";
                settingsXML +="\t\t\t<vsChoice>" + sfr.getVsChoiceCSSZ2009() + "</vsChoice>\n";
                settingsXML +="\t\t</CSSZ2007>\n";
                settingsXML +="\t</podani>\n";
                // The connection section holds the submission URLs, the send flags and the proxy
                // details from the template.
                settingsXML +="\t<pripojeni>\n";
                settingsXML +="\t\t<url>" + txt2htmlescape(sfr.getUrl()) + "</url>\n";
                settingsXML +="\t\t<isSendViaEPO>" + sfr.getIsSendViaEPO() + "</isSendViaEPO>\n";
                settingsXML +="\t\t<isSendViaVREP>" + sfr.getIsSendViaVREP() + "</isSendViaVREP>\n";
                settingsXML +="\t\t<urlVREP>" + txt2htmlescape(sfr.getUrlVREP()) + "</urlVREP>\n";
                settingsXML +="\t\t<urlVREP_backUp>" + txt2htmlescape(sfr.getUrlVREP_backUp()) + "</urlVREP_backUp>\n";
                settingsXML +="\t\t<urlChoiceVREP>" + sfr.getUrlChoiceVREP() + "</urlChoiceVREP>\n";
                settingsXML +="\t\t<proxy>\n";
                settingsXML +="\t\t\t<povolitProxy>" + sfr.getPovolitProxy() + "</povolitProxy>\n";
                settingsXML +="\t\t\t<javaSystemProperty>\n";
                settingsXML +="\t\t\t\t<http.proxyHost>" + txt2htmlescape(sfr.getProxyHost()) + "</http.proxyHost>\n";
                settingsXML +="\t\t\t\t<http.proxyPort>" + txt2htmlescape(sfr.getProxyPort()) + "</http.proxyPort>\n";

                // Each extra proxy parameter becomes an empty element parametr1, parametr2 and so
                // on, with parametr and hodnota attributes, numbered in the map's iteration order.
                Map socks = sfr.getDalsiParametry();
                if(socks != null){
                    Set keys = socks.keySet();
                    if(keys != null){
                        Iterator it = keys.iterator();
                        if(it != null){
                            int index = 0;
                            while(it.hasNext()){
                               Object keyy =  it.next();
                               settingsXML +="\t\t\t<parametr" + (++index) + " parametr=\"" + txt2htmlescape(keyy.toString()) + "\""
                               + " hodnota=\"" + txt2htmlescape(socks.get(keyy).toString()) + "\" />\n";
                            }
                        }
                    }
                }
                settingsXML +="\t\t\t</javaSystemProperty>\n";
                settingsXML +="\t\t\t<proxyUser>" + txt2htmlescape(sfr.getProxyUser()) + "</proxyUser>\n";
                settingsXML +="\t\t\t<proxyUserPassword>" + txt2htmlescape(sfr.getProxyUserPassword()) + "</proxyUserPassword>\n";
                settingsXML +="\t\t\t<systemUser>" + txt2htmlescape(sfr.getSystemUser()) + "</systemUser>\n";
                settingsXML +="\t\t\t<systemUserPassword>" + txt2htmlescape(sfr.getSystemUserPassword()) + "</systemUserPassword>\n";
                settingsXML +="\t\t</proxy>\n";
                settingsXML +="\t</pripojeni>\n";
            // The temporary settings copy is deleted once all values have been read from it.
            tempSettingsDatFile.delete();
            tempSettingsDatFile = null;
            } // konec podminky kdyz jsou nastaveni
        } else {
            // neexistuje 0.dat, nebudu kopirovat nastaveni
            logger.debug("neexistuje 0.dat, nebudu kopirovat nastaveni");

            // udelam tu menu defualtu
            settingsXML +=	"\t<pripojeni>\n" +
            "\t\t<url>https://bezpecne.podani.gov.cz/submission</url>\n" +
            "\t\t<isSendViaEPO>true</isSendViaEPO>\n" +
            "\t\t<isSendViaVREP>true</isSendViaVREP>\n" +
            "\t\t<urlVREP>"+ txt2htmlescape("https://epodani.cssz.cz/VREP/submission")+"</urlVREP>\n" +
            "\t\t<urlVREP_backUp>"+ txt2htmlescape("https://epodani.cssz.cz/VREP/submission")+"</urlVREP_backUp>\n" +
            "\t\t<urlChoiceVREP>"+ 1 + "</urlChoiceVREP>\n" +
            "\t</pripojeni>\n";
        }
        // Closes the root element for both the template branch and the default branch.
        settingsXML +="\t</settings>\n";

        //konec xml pro settings


        //nakopirovani souboru do zipu
        File novaOrganizaceFile = new File(organizaceDIR + File.separator + iDOrganizace +".dat");
        // The archive for this id is written as organizace/<id>.dat, with the settings entry first
        // and then one entry per certificate.
        ZipOutputStream zos = null;
        try {
            // The stream opens in overwrite mode. If a file with this id already exists, the new
            // archive replaces its old content.
            zos = new ZipOutputStream(new FileOutputStream(novaOrganizaceFile,false));
            zos.setLevel(Deflater.BEST_COMPRESSION);

            //settings
            zos.putNextEntry(new ZipEntry(NASTAVENI + File.separator + SETTINGSXML.getName()));

            //encrypt
            CipherBytes cipBytes = new CipherBytes();
            // Only the settings entry is encrypted, by CipherBytes over the UTF-8 bytes of the
            // XML; the certificate entries below are stored as they were unpacked.
            zos.write(cipBytes.encrypt(settingsXML.getBytes("UTF-8")));

            zos.closeEntry();

            //certifikaty
            for(int i=0;i<seznamCertifikatu.size();i++){
                // Each certificate is read whole into an array sized by its file length and added
                // under the CERTIFIKATY folder with its bare file name. Its unpacked copy in the
                // working directory is then deleted.
                File certFile = (File) seznamCertifikatu.get(i);
                FileInputStream fis = new FileInputStream(certFile);
                byte[] fileInBytes = new byte[(int)certFile.length()];
                fis.read(fileInBytes);
                fis.close();
                zos.putNextEntry(new ZipEntry(CERTIFIKATY + File.separator + certFile.getName()));
                zos.write(fileInBytes);
                zos.closeEntry();
                certFile.delete();
            }
            seznamCertifikatu = null;
            zos.close();
            cipBytes = null;
        }
        catch (Exception e) {
        	// Any write error returns false; the partly written archive stays on disk, and
        	// certificates not yet copied stay until JVM exit through deleteOnExit.
        	e.printStackTrace();
            return false;
        }

        settingsXML = null;
        novaOrganizaceFile = null;
        zos = null;
        // true means the archive was written; it does not show whether 0.dat supplied any
        // settings.
        return true;
    }
    
}
