/*
 * Builds a GovTalkMessage XML envelope as a string by plain concatenation, for messages a window
 * sends. createEnvelope writes the MessageDetails header and then ends the message in one of three
 * ways. If neither request flag is set, it writes an empty sender, keys and body. Otherwise it
 * calls createSender and appends the Keys and either an empty or a filled Body. createSender reads
 * the login choice from the settings file. For choices 2 and 3 it gets a KeyStore and alias,
 * digests the canonicalized Body, builds SignedInfo and signs it. For any other choice it writes a
 * clear password. The alias, hesloSign and messageDigestFamily fields are set during createSender,
 * partly from dialog listeners, and a null from createSender makes createEnvelope return null.
 */
package cz.welratra.pvs.PVS;

import cz.welratra.pvs.files.SettingFilesReader;
import cz.welratra.pvs.forms.CardCertificateList;
import cz.welratra.pvs.forms.DoThreadHlasku;
import cz.welratra.pvs.forms.HesloField;
import cz.welratra.pvs.forms.MainPVSForm;
import cz.welratra.pvs.util.LoadCertificateStore;
import cz.welratra.pvs.util.MyCanonicalizer;
import cz.welratra.pvs.util.SignFragment;
import cz.welratra.pvs.util.Utils;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


/**
 * Trida pro vytvoreni obalky ke zpravam, ktere se budou posilat ezak serveru
 */

public class PVSEnvelope {
    /**
     * Used only for debug messages when hashing, canonicalization, signing or certificate export
     * fails.
     */
    private static final Logger logger = LoggerFactory.getLogger(PVSEnvelope.class);
    /**
     * The two family codes pick which SignedInfo template the switch in createSender writes;
     * SHA1_FAMILY is also the default before the certificate's algorithm is inspected.
     */
    private static final int SHA1_FAMILY = 1;
    private static final int SHA2_FAMILY = 2;

    /**
     * Klicova informace (hodnota elementu Key)
     */
    private String key = null;
    /**
     * Written, escaped, as the Type attribute of the Key element for signed and clear requests
     * alike.
     */
    private String type = null;

    // obsah vlastni zpravy
    private String bodyString = null;
    // obsah MessageDetails_Class
    private String classString = null;

    // identifikator uzivatele
    private String senderID = null;
    /**
     * Sent escaped in the Value element only on the clear-authentication path, that is, when the
     * login choice is neither 2 nor 3.
     */
    private String Password = null;
    // heslo pro podepsani fragmentu
    private char[] hesloSign = null;
    // okno, ze ktereho je vytvareny obsah zpravy
    private Frame window = null;
    /**
     * alias certifikatu pouzity pro podpis
     */
    private String alias;
    /**
     * Stays 0 until createSender runs, which resets it to SHA1_FAMILY and may raise it to
     * SHA2_FAMILY from the certificate's signature algorithm.
     */
    private int messageDigestFamily = 0;

    /**
     * Konstruktor tridy
     *
     * @param body                       Data k zaslani - obsah Body
     * @param MessageDetails_Class       - informace o aplikaci, z ktere je zprava odesilana
     * @param GovTalkDetails_Keys_Key_Type
     * @param GovTalkDetails_Keys_Key
     * @param ID
     * @param heslo
     * @param hesloSign  - heslo k certifikatu
     * @param w          - okno ze ktereho je zprava posilana
     */
    public PVSEnvelope(String body, String MessageDetails_Class,
                       String GovTalkDetails_Keys_Key_Type, String GovTalkDetails_Keys_Key,
                       String ID, String heslo, char[] hesloSign, Frame w) {
        // Values are only stored here. Nothing is read or validated until createEnvelope runs, and
        // the hesloSign array reference is kept as passed.
        this.bodyString = body;
        this.classString = MessageDetails_Class;
        this.type = GovTalkDetails_Keys_Key_Type;
        this.key = GovTalkDetails_Keys_Key;

        this.senderID = ID;
        this.Password = heslo;
        this.hesloSign = hesloSign;
        this.window = w;
    }

    /**
     * Metoda pro ziskani obsahu obalky k poslani ezak serveru
     *
     * @param submit_request True - jde o submit_request
     * @param data_request   True - jde o data_request
     * @param Qualifier      - Informace o typu dokumentu
     * @param Function       - Informace o funkci zpravy
     * @param CorrelationID  - Korelacni ID dokumentu
     * @param dth            - vlakno vyvolavajici tuto metodu
     * @return retezec s obsahem obalky - XML veta
     */
    public String createEnvelope(boolean submit_request, boolean data_request,
                                 String Qualifier,
                                 String Function, String CorrelationID,
                                 DoThreadHlasku dth) {

        // Every caller-supplied header value goes through escapeXml, while bodyString is later
        // inserted unescaped because it is already XML content.
        String envelope = "<?xml version=\"1.0\"?>\n" +
                "<GovTalkMessage xmlns=\"http://www.govtalk.gov.uk/CM/envelope\">\n" +
                "\t<EnvelopeVersion>2.0</EnvelopeVersion>\n" +
                "\t<Header>\n" +
                "\t\t<MessageDetails>\n" +
                "\t\t\t<Class>" + escapeXml(this.classString) + "</Class>\n" +
                "\t\t\t<Qualifier>" + escapeXml(Qualifier) + "</Qualifier>\n" +
                "\t\t\t<Function>" + escapeXml(Function) + "</Function>\n" +
                "\t\t\t<CorrelationID>" + escapeXml(CorrelationID) + "</CorrelationID>\n" +
                "\t\t\t<Transformation>XML</Transformation>\n" +
                "\t\t</MessageDetails>\n";

        // Neither flag set, so no signing or dialog happens and createSender is never called; the
        // password and keys are not written.
        if ((!submit_request) && (!data_request)) {
            // pokud neni request k odeslani pouzije se prazdny SenderDetails a prazdna GovtalkDetails a Body
            envelope = envelope +
                    "\t\t<SenderDetails/>\n" +
                    "\t</Header>\n" +
                    "\t<GovTalkDetails>\n" +
                    "\t\t<Keys/>\n" +
                    "\t\t<GatewayAdditions>" +
                    "\t\t\t" +
                    "<Flags>" +
                    "\t\t\t\t<TimestampVersion>xmldsig</TimestampVersion>" +
                    "\t\t\t</Flags>" +
                    "\t\t</GatewayAdditions>" +
                    "\t</GovTalkDetails>\n" +
                    "\t<Body/>\n" +
                    "</GovTalkMessage>\n";
        } else {
            // jde o zpravu se kterou je nutne podepsat fragment
            envelope = createSender(envelope, dth);
            // createSender returns null when the user cancels a dialog, no certificate data loads,
            // or signing fails, and the null is passed straight to the caller.
            if (envelope == null) {
                return null;
            }
            // data_request wins when both flags are true: for example, submit_request=true and
            // data_request=true still produces an empty Body.
            if (data_request) {
                envelope = envelope +
                        "\t<GovTalkDetails>\n" +
                        "\t\t<Keys>\n" +
                        "\t\t\t<Key Type=\"" + escapeXml(this.type) + "\">" + escapeXml(this.key) + "</Key>\n" +
                        "\t\t</Keys>\n" +
                        "\t\t<GatewayAdditions>" +
                        "\t\t\t" +
                        "<Flags>" +
                        "\t\t\t\t<TimestampVersion>xmldsig</TimestampVersion>" +
                        "\t\t\t</Flags>" +
                        "\t\t</GatewayAdditions>" +
                        "\t</GovTalkDetails>\n" +
                        "\t<Body/>\n" +
                        "</GovTalkMessage>\n";
            } else {
                // Only submit_request reaches here; the raw bodyString written here is the same
                // text createSender digested, so it must not be changed between the two steps.
                envelope = envelope +
                        "\t<GovTalkDetails>\n" +
                        "\t\t<Keys>\n" +
                        "\t\t\t<Key Type=\"" + escapeXml(this.type) + "\">" + escapeXml(this.key) + "</Key>\n" +
                        "\t\t</Keys>\n" +
                        "\t\t<GatewayAdditions>" +
                        "\t\t\t" +
                        "<Flags>" +
                        "\t\t\t\t<TimestampVersion>xmldsig</TimestampVersion>" +
                        "\t\t\t</Flags>" +
                        "\t\t</GatewayAdditions>" +
                        "\t</GovTalkDetails>\n" +
                        "\t<Body>\n" +
                        this.bodyString +
                        "\t</Body>\n" +
                        "</GovTalkMessage>\n";
            }
        }

        return envelope;
    }


    /**
     * Metoda pro sestaveni SenderDetails v obalce.
     *
     * @param envelope Kompletne vzniklou obalku
     * @param dth      Reference na dth vlakno
     * @return retezec s novou podobou obsahu obalky
     */
    private String createSender(String envelope, DoThreadHlasku dth) {
        // The settings file is read for the login choice twice: once to pick the key source and
        // again to decide whether to sign.
        SettingFilesReader sfr = new SettingFilesReader(Utils.SETTINGSXML);

        String myDigest = null;
        String signedInfo = null;
        String sender;
        String signatureValue = null;
        String base64EncodedCertificate = null;
        // je nutne zjistit, jakého typu je prihlaseny uzivatel
        KeyStore keyStore = null;
        // 2 takes the key from the main window, 3 loads it from a certificate store or a PKCS12
        // file, and any other value skips key loading.
        int loginChoice = sfr.getLoginChoice();

        if (loginChoice == 2) {
            // certifikat a alias se prevezmou z hlavniho okna

            MainPVSForm mainPvsForm = (MainPVSForm) window;
            // Requires window to be a MainPVSForm; any other Frame type throws ClassCastException
            // at the cast.
            keyStore = mainPvsForm.getKeyStore();
            this.alias = mainPvsForm.getAlias();

        } else if (loginChoice == 3) {
            // prihlaseni pres certifikat
            if (Utils.isKardLoginCert() || Utils.isSystemLoginCert()) {
                // When both system and card flags are true, the system store is chosen (location
                // 3), because it is tested first.
                boolean isWindowsStoreLogin = Utils.isSystemLoginCert();
                boolean isSmardCardLogin = Utils.isKardLoginCert();
                // Stays 0 only if neither flag is true, which the enclosing condition rules out.
                int loginCertLocation = 0;
                if (isWindowsStoreLogin) {
                    loginCertLocation = 3;
                } else if (isSmardCardLogin) {
                    loginCertLocation = 1;
                }

                // dth is optional; when given, zrusHlasku is called on it before any dialog opens.
                if (dth != null) dth.zrusHlasku();

                LoadCertificateStore lsc = null;

                // na prilis stare verzi Javy nelze pouzit cipovou kartu
                if ((Utils.isJavaLessThan1_5Warning(window)) && isSmardCardLogin)
                    return null;

                // The prompt text is shown by LoadCertificateStore when it asks for a password.
                lsc = new LoadCertificateStore(this.window, loginCertLocation,
                        "    Zadejte heslo pro přihlášení k PVS:  ");

                // opakovat nacteni certifikatu, dokud se nepodari
                while (!lsc.nacistCertifikaty())
                    ;

                // Reached only once nacistCertifikaty has returned true; each row describes one
                // certificate, and the alias is read from column index 6.
                Object[][] tableData = lsc.getTableData();
                // pokud se nepodarilo nastahovat zadne data,
                // tableData budu null a bude ukoncene odesilani zpravy
                if (tableData == null) return null;
                // A store that loaded table rows but no KeyStore also ends sending with null.
                keyStore = lsc.getKeyStore();
                if (keyStore == null) return null;
                // je nutne zvolit certifikat
                // zobrazit dialog se seznamem certifikatu
                if (tableData.length > 1) {
                    // nechat uzivatele, aby si vybral certifikat

                    final CardCertificateList cl = new CardCertificateList(
                            this.window, "Výběr certifikátu pro přihlášení k PVS", true, tableData);

                    // Cleared first so that closing the list without a choice leaves null and the
                    // check after setVisible aborts.
                    this.alias = null;

                    // The listener writes the outer alias field; the value is read only after
                    // setVisible returns, so the choice is seen only if the dialog blocks until it
                    // closes.
                    cl.addChooseKardCertificateListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // ID -1 znamena zruseni vyberu
                            if (e.getID() == -1) {
                                // An event ID of -1 marks a cancelled choice, which ends sending.
                                PVSEnvelope.this.alias = null;
                            } else
                                PVSEnvelope.this.alias = cl.getSelectedAlias();
                        }
                    });
                    // The true constructor argument is passed along with the table data; the null
                    // check that follows relies on this call returning only after a choice or
                    // cancel.
                    cl.setVisible(true);


                    if (this.alias == null) return null;
                } else {
                    // With exactly one row no dialog is shown and that row's alias is used
                    // directly.
                    this.alias = tableData[0][6].toString();
                }
            } else {
                // je nutne se prihlasit na bazi hesla k prihlasovacimu certifikatu
                if (dth != null) dth.zrusHlasku();
                // Any password passed to the constructor is discarded, so only a value confirmed
                // with OK in the dialog below can be used.
                hesloSign = null;

                final HesloField hsf = new HesloField(this.window, "Zadejte heslo k certifikátu", true, 2,
                        "    Zadejte heslo pro přihlášení k PVS:  ");
                // Only the OK listener sets hesloSign; closing the dialog another way leaves it
                // null and sending stops.
                hsf.addOkListener(new ActionListener() {
                    public void actionPerformed(ActionEvent arg0) {
                        hesloSign = hsf.getPassword();
                    }
                });
                hsf.setVisible(true);

                if (hesloSign == null) return null;
                // priprava certifikatu pro podepsani zpravy
                Security.addProvider(new BouncyCastleProvider());
                try {
                    // PKCS12 is opened through the BouncyCastle provider named "BC", which must be
                    // registered before this call.
                    keyStore = KeyStore.getInstance("PKCS12", "BC");

                    // The password typed into the dialog unlocks the file returned by
                    // Utils.getLoginCerificateFile.
                    keyStore.load(new FileInputStream(Utils.getLoginCerificateFile()), hesloSign);

                    // najit alias - predpokladam, ze v certifikatu je jeden klic
                    Enumeration aliases = keyStore.aliases();

                    // Takes the first alias that is a key entry and stops, so with several keys,
                    // the enumeration order decides which one signs.
                    while (aliases.hasMoreElements()) {
                        String alias = (String) aliases.nextElement();
                        if (keyStore.isKeyEntry(alias)) {
                            this.alias = alias;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // A failure here is only printed; execution continues to the algorithm
                    // selection and signing with whatever keyStore and alias are set.
                    e.printStackTrace();
                }
            }
        }

        // These defaults stay in effect for login choice 1 and when the certificate's algorithm
        // name matches none of the tested digests.
        String signatureAlgorithm = "SHA1WithRSA";
        String messageDigestAlgorithm = "SHA-1";
        messageDigestFamily = SHA1_FAMILY;

        // Choice 1 loads no KeyStore, so the certificate lookup is skipped.
        if (loginChoice != 1) {

            try {
                X509Certificate certificate = (X509Certificate) keyStore.getCertificate(this.alias);

                // Example: "SHA256withRSA" lowercases to "sha256withrsa", which matches "sha256"
                // and gives SHA-256 in SHA2_FAMILY; "MD5withRSA" matches nothing and keeps SHA-1.
                signatureAlgorithm = certificate.getSigAlgName();
                // Tests run in order sha1, sha224, sha256, sha384, sha512; none of these strings
                // contains another, so at most one can match.
                if (signatureAlgorithm.toLowerCase().indexOf("sha1") != -1) {
                    messageDigestAlgorithm = "SHA-1";
                    messageDigestFamily = SHA1_FAMILY;
                } else if (signatureAlgorithm.toLowerCase().indexOf("sha224") != -1) {
                    messageDigestAlgorithm = "SHA-224";
                    messageDigestFamily = SHA2_FAMILY;
                } else if (signatureAlgorithm.toLowerCase().indexOf("sha256") != -1) {
                    messageDigestAlgorithm = "SHA-256";
                    messageDigestFamily = SHA2_FAMILY;
                } else if (signatureAlgorithm.toLowerCase().indexOf("sha384") != -1) {
                    messageDigestAlgorithm = "SHA-384";
                    messageDigestFamily = SHA2_FAMILY;
                } else if (signatureAlgorithm.toLowerCase().indexOf("sha512") != -1) {
                    messageDigestAlgorithm = "SHA-512";
                    messageDigestFamily = SHA2_FAMILY;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Signing happens only for choices 2 and 3; every other value produces the clear-password
        // SenderDetails.
        if ((sfr.getLoginChoice() == 3) || (sfr.getLoginChoice() == 2)) {

            try {
                // The body is wrapped in a Body element with the envelope's default namespace
                // before canonicalization, with /GovTalkMessage/Body as the selecting XPath.
                MyCanonicalizer kanon = new MyCanonicalizer("<Body xmlns=\"http://www.govtalk.gov.uk/CM/envelope\">" +
                        bodyString + "</Body>", "/GovTalkMessage/Body");
                kanon.canonicalize();
                // myDigest first holds the canonical text and is replaced by the Base64 hash below
                // when hashing succeeds.
                myDigest = new String(kanon.getCanonicalizedString());

                try {
                    MessageDigest sha = MessageDigest.getInstance(messageDigestAlgorithm);
                    // The canonical form is hashed as UTF-8 bytes, independent of the platform
                    // default charset.
                    sha.update(myDigest.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    byte[] hash = sha.digest();

                    // bas64 encode
                    // The DigestValue is the Base64 form of the raw hash, for example 20 bytes for
                    // SHA-1 or 32 bytes for SHA-256. If the algorithm is unavailable, myDigest
                    // keeps the canonicalized text instead.
                    myDigest = java.util.Base64.getMimeEncoder(76, System.lineSeparator().getBytes()).encodeToString(hash);
                } catch (NoSuchAlgorithmException e) {
                    logger.debug("Chyba pri vytvareni hash " + messageDigestAlgorithm);
                    e.printStackTrace();
                }

                // zbavit se tohoto retezce
                kanon = null;
            } catch (Exception e) {
                // If canonicalization throws, myDigest stays null and the DigestValue below is
                // written as the text "null".
                logger.debug("Chyba při kanonizaci - 001");
                e.printStackTrace();
            }

            // messageDigestFamily is always 1 or 2 here because it was set at the start of the
            // algorithm choice, so exactly one template fills signedInfo.
            switch (messageDigestFamily) {
                case SHA1_FAMILY:

                    // SHA1 template: older c14n draft canonicalization, rsa-sha1 signature, a
                    // Reference with no URI, and an XPath selecting the Body.
                    signedInfo =
                            "\t\t\t\t\t\t\t" + "<CanonicalizationMethod Algorithm=\"http://www.w3.org/TR/2000/WD-xml-c14n-20001011\" />\n" +
                                    "\t\t\t\t\t\t\t<SignatureMethod Algorithm=\"http://www.w3.org/2000/09/xmldsig#rsa-sha1\" />\n" +
                                    "\t\t\t\t\t\t\t<Reference>\n\t\t\t\t\t\t\t\t<Transforms>\n" +
                                    "\t\t\t\t\t\t\t\t\t<Transform Algorithm=\"http://www.w3.org/TR/1999/REC-xpath-19991116\">\n" +
                                    "\t\t\t\t\t\t\t\t\t\t<XPath>/GovTalkMessage/Body</XPath>\n" +
                                    "\t\t\t\t\t\t\t\t\t</Transform>\n" +
                                    "\t\t\t\t\t\t\t\t</Transforms>\n" +
                                    "\t\t\t\t\t\t\t\t<DigestMethod Algorithm=\"http://www.w3.org/2000/09/xmldsig#sha1\" />\n" +
                                    "\t\t\t\t\t\t\t\t<DigestValue>" + myDigest + "</DigestValue>\n" +
                                    "\t\t\t\t\t\t\t</Reference>\n"
                            ;
                    break;
                case SHA2_FAMILY:
                    // The declared methods name the digest used above, so "SHA-384" gives rsa-sha384
                    // and xmldsig-more#sha384; sha256 and sha512 digests are in the xmlenc namespace.
                    String bity = messageDigestAlgorithm.substring(4);
                    // Example: bity "224" is neither 256 nor 512, so the digest method becomes the
                    // xmldsig-more namespace ending in sha224.
                    String digestMethod = (bity.equals("256") || bity.equals("512") ? "http://www.w3.org/2001/04/xmlenc#sha"
                            : "http://www.w3.org/2001/04/xmldsig-more#sha") + bity;
                    signedInfo = "\t\t\t\t\t\t\t" +

                            "<CanonicalizationMethod Algorithm=\"http://www.w3.org/TR/2001/REC-xml-c14n-20010315\" />\n" +
                            "\t\t\t\t\t\t\t<SignatureMethod Algorithm=\"http://www.w3.org/2001/04/xmldsig-more#rsa-sha" + bity + "\" />\n" +
                            "\t\t\t\t\t\t\t<Reference URI=\"\">\n\t\t\t\t\t\t\t\t<Transforms>\n" +
                            "\t\t\t\t\t\t\t\t\t<Transform Algorithm=\"http://www.w3.org/TR/1999/REC-xpath-19991116\">\n" +
                            "\t\t\t\t\t\t\t\t\t\t<XPath>" +
                            "/GovTalkMessage/Header/MessageDetails/Class" +
                            "</XPath>\n" +
                            "\t\t\t\t\t\t\t\t\t</Transform>\n" +

                            "\t\t\t\t\t\t\t\t</Transforms>\n" +
                            "\t\t\t\t\t\t\t\t<DigestMethod Algorithm=\"" + digestMethod + "\" />\n" +
                            "\t\t\t\t\t\t\t\t<DigestValue>" + myDigest + "</DigestValue>\n" +
                            "\t\t\t\t\t\t\t</Reference>\n"
                    ;

                    break;
            }

            // The SignedInfo text is canonicalized inside a wrapper carrying the xmldsig
            // namespace, and that canonical form, not the indented copy, is what gets signed.
            try {
                MyCanonicalizer kanon = new MyCanonicalizer("<SignedInfo xmlns=\"http://www.w3.org/2000/09/xmldsig#\">\n" +
                        signedInfo + "</SignedInfo>\n", "/SignedInfo");
                kanon.canonicalize();

                // The indented copy is built after canonicalization, so its extra tabs do not
                // affect the signed bytes.
                signedInfo = "\t\t\t\t\t\t" + "<SignedInfo>\n" + signedInfo + "\t\t\t\t\t\t</SignedInfo>\n";
                try {
                    // SignFragment receives the canonical SignedInfo and signs it with the key
                    // under this.alias in keyStore.
                    SignFragment sf = new SignFragment(kanon.getCanonicalizedString());
                    signatureValue = new String(sf.signFragment(keyStore, this.alias));

                    if (signatureValue == null)
                        return null;
                    else {
                        try {
                            // The public certificate comes from the same SignFragment instance
                            // that signed, and is written in the X509Certificate element.
                            base64EncodedCertificate = new String(sf.getBase64EncodedCertificate());
                        } catch (CertificateEncodingException e) {
                            logger.debug("Chyba pri pokusu o ziskani verejne casti certifikatu");
                            e.printStackTrace();
                            return null;
                        }
                    }
                } catch (NullPointerException e) {
                    logger.debug("Chyba pri pokusu o podepsani fragmentu");
                    e.printStackTrace();
                    return null;
                }

            } catch (Exception e) {
                logger.debug("Chyba při kanonizaci - 002");
                e.printStackTrace();
                return null;
            }


            // SenderDetails for signed login: W3Csigned method, the indented SignedInfo, the
            // signature value and the Base64 certificate.
            sender =
                    "\t\t<SenderDetails>\n" +
                            "\t\t\t<IDAuthentication>\n" +
                            "\t\t\t\t<SenderID>" + escapeXml(this.senderID) + "</SenderID>\n" +
                            "\t\t\t\t<Authentication>\n" +
                            "\t\t\t\t\t<Method>W3Csigned</Method>\n" +
                            "\t\t\t\t\t<Signature xmlns=\"http://www.w3.org/2000/09/xmldsig#\">\n" +
                            signedInfo +
                            "\t\t\t\t\t\t<SignatureValue>" + signatureValue + "</SignatureValue>\n" +
                            "\t\t\t\t\t</Signature>\n" +

                            "\t\t\t\t</Authentication>\n" +
                            "\t\t\t</IDAuthentication>\n" +

                            "\t\t\t<X509Certificate>" + base64EncodedCertificate + "</X509Certificate>\n" +

                            "\t\t</SenderDetails>\n" +
                            "\t</Header>\n";
        } else {

            // SenderDetails for clear login: the escaped sender ID and password, with no signature
            // or certificate.
            sender =
                    "\t\t<SenderDetails>\n" +
                            "\t\t\t<IDAuthentication>\n" +
                            "\t\t\t\t<SenderID>" + escapeXml(this.senderID) + "</SenderID>\n" +
                            "\t\t\t\t<Authentication>\n" +
                            "\t\t\t\t\t<Method>clear</Method>\n" +
                            "\t\t\t\t\t<Value>" + escapeXml(this.Password) + "</Value>\n" +
                            "\t\t\t\t</Authentication>\n" +
                            "\t\t\t</IDAuthentication>\n" +

                            "\t\t</SenderDetails>\n" +
                            "\t</Header>\n";
        }

        // The result ends with the closing Header tag; createEnvelope appends GovTalkDetails and
        // Body after it.
        envelope = envelope + sender;

        return envelope;
    }

    /**
     * This escapes the five XML special characters, so a value can sit in element text or a
     * double-quoted attribute. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. A null
     * input returns null, which the caller's concatenation then writes as the text "null".
     */
    private static String escapeXml(String s) {
        if (s == null) return null;
        StringBuilder sb = new StringBuilder(s.length());
        // Each char is handled on its own; surrogate halves and other non-special characters are
        // copied unchanged.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
