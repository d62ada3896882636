/*
 * Sends one HOZ or PPZ form to the insurance service over SOAP and keeps the result for archiving.
 * A sendData overload first fills the shared protocol record with employer data and the joined
 * PIN, then callServicesAndProcessResponse builds the request, creates a port whose handler
 * resolver gets the PIN and password hash, calls setFormular and stores the response text, detail
 * and code in fields. isChyba and getZpracovaniMessage only read those fields, so they give real
 * results only after a sendData call has returned. SOAP faults are rethrown as RuntimeException
 * with a translated message.
 */
package cz.welratra.pvs.zp.zpmvcr;

import cz.welratra.pvs.util.JAXWSUtils;
import cz.welratra.pvs.util.Utils;
import cz.welratra.pvs.zp.PrubehZpracovaniMessage;
import cz.welratra.pvs.zp.xml.AlisHOZ;
import cz.welratra.pvs.zp.xml.AlisPPZ;
import cz.welratra.pvs.zp.xml.ZamestnavatelType;
import cz.welratra.pvs.zp.zpmvcr.security.WSSecurityHeaderSOAPHandlerResolver;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.SOAPFaultException;

import net.drarimex.ava.kobra.ws.eservices4.endpoint.EServices4Endpoint;
import net.drarimex.ava.kobra.ws.eservices4.endpoint.EServices4Service;
import net.drarimex.ava.kobra.ws.eservices4.vo.ObjectFactory;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetFormularRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetFormularResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.VysledekFormularType;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZPMVCRCommunication {
    private static final Logger log = LoggerFactory.getLogger(ZPMVCRCommunication.class);

    public static final String PIN_TEST = "<test-pin>";
    public static final String HESLO_TEST = "<test-heslo>";

    private String pin;
    private String pin2;
    private String heslo;
    /**
     * Set only by processResponse; before a successful send the strings are null and kod is 0.
     */
    private String odpoved;
    private String odpovedDetail;
    private int kod;
    private boolean isTest;
    /**
     * One record per instance; each sendData overwrites its employer fields, so a reused instance
     * archives the last send.
     */
    private ZPMVCRVysledekProtokol vysledekProtokol = new ZPMVCRVysledekProtokol();

    /**
     * @param pin
     * @param pin2
     * @param heslo
     * @param isTest true pokud test - jina URL
     */
    public ZPMVCRCommunication(String pin, String pin2, String heslo, boolean isTest) {
        // Only pin and heslo are required; isEmpty treats null and "" alike, while pin2 may be
        // missing.
        if (StringUtils.isEmpty(pin) || StringUtils.isEmpty(heslo)) {
            throw new IllegalArgumentException("Pro odeslání dat na ZPMVČR musíte vyplnit PIN a HESLO v nastavení sekce pro ZP");
        }
        this.pin = pin;
        this.pin2 = pin2;
        this.heslo = heslo;
        this.isTest = isTest;
    }

    /**
     * Odesle HOZ na ZPMVCR
     *
     * @param alisHoz
     */
    public void sendData(AlisHOZ alisHoz) {
        ZamestnavatelType zamestnavatel = alisHoz.getZamestnavatel();
        // Filled before the service call, so these values are already set even when the call
        // throws.
        vysledekProtokol.ico = zamestnavatel.getIdentifikacniCislo();
        vysledekProtokol.nazevZam = zamestnavatel.getNazev();
        vysledekProtokol.orgJed = zamestnavatel.getCisloJednotky();
        vysledekProtokol.uzivatel = getPIN();
        vysledekProtokol.isHoz = true;
        callServicesAndProcessResponse(null, alisHoz);
    }

    /**
     * Odesle PPZ na ZPMVCR
     *
     * @param alisPpz
     */
    public void sendData(AlisPPZ alisPpz) {
        ZamestnavatelType zamestnavatel = alisPpz.getZamestnavatel();
        vysledekProtokol.ico = zamestnavatel.getIdentifikacniCislo();
        vysledekProtokol.nazevZam = zamestnavatel.getNazev();
        vysledekProtokol.orgJed = zamestnavatel.getCisloJednotky();
        vysledekProtokol.uzivatel = getPIN();
        vysledekProtokol.isHoz = false;
        callServicesAndProcessResponse(alisPpz, null);
    }

    /**
     * @param alisPpz
     * @param alisHoz
     * @throws RuntimeException Chyba pri komunikaci se sluzbou
     */
    private void callServicesAndProcessResponse(AlisPPZ alisPpz, AlisHOZ alisHoz) {
        ObjectFactory objectFactory = new ObjectFactory();
        SetFormularRequestType request = objectFactory.createSetFormularRequestType();
        // The sendData overloads always pass exactly one non-null form, so the request carries
        // either PPZ or HOZ.
        if (alisPpz != null) {
            request.setPPZ(ZPMVCRUtils.createZpmvcrPPZ(alisPpz));
        }
        if (alisHoz != null) {
            request.setHOZ(ZPMVCRUtils.createZpmvcrHOZ(alisHoz));
        }
        try {
            // A new port is built for every send, so the password hash and URL are computed again
            // each time.
            EServices4Endpoint port = createServiceEndpoint();
            // provedeme samotne poslani dat na ZPMVCR a zpracovani navratove hodnoty
            SetFormularResponseType response = port.setFormular(request);
            processResponse(response);
        } catch (SOAPFaultException e) {
            // Only the message text is carried into the new exception.
            throw new RuntimeException(getLocalizedMeaningfulMessageForException(e));
        }
    }

    /**
     * Znamou chybu prevede na srozumitelnou zpravu, jinak vrati puvodni zpravu vyjimky
     *
     * @param e
     * @return zprava pro uzivatele
     */
    private String getLocalizedMeaningfulMessageForException(Exception e) {
        String exceptionMessage = e.getMessage();
        // Constants are checked in declaration order and the first one contained in the fault
        // message wins; with no match the raw message is returned.
        for (EnErrorMessages error : EnErrorMessages.values()) {
            if (exceptionMessage.contains(error.getMessage())) {
                return error.getMeaningfulMessage();
            }
        }

        return e.getMessage();
    }

    /**
     * Ulozi text, detail a kod z odpovedi
     *
     * @param response
     */
    private void processResponse(SetFormularResponseType response) {
        VysledekFormularType vysledek = response.getVysledek();
        this.odpoved = vysledek.getText();
        this.odpovedDetail = vysledek.getTextDetail();
        this.kod = vysledek.getKod();
    }

    /**
     * @return sha1 hash ze sha1 z md5 hesla
     * @throws UnsupportedEncodingException
     */
    private String getHesloHash() throws UnsupportedEncodingException {
        String hash;

        // md5Hex of the password gives a 32-character hex string, its bytes are hashed with SHA-1
        // to 20 raw bytes, and sha1Hex of those gives 40 hex characters; the hex string is ASCII,
        // so the default charset of getBytes does not change the result.
        hash = DigestUtils.sha1Hex(DigestUtils.sha1(DigestUtils.md5Hex(heslo).getBytes()));
        hash = hash.toUpperCase();  // uppercase je vyzadovany

        // Only the fact that a hash was made is logged, never its value.
        if (Utils.IS_DEVELOPMENT) {
            log.debug("Hash hesla vytvoren");
        }
        return hash;
    }

    /**
     * @return PIN slozeny z pin a pin2
     */
    private String getPIN() {
        // Joins with no separator and turns a null element into an empty string, so pin "123" with
        // pin2 "45" gives "12345" and a null pin2 gives "123".
        return StringUtils.join(new String[]{pin, pin2});
    }

    /**
     * @return připravený port (endpoint) pro komunikaci
     */
    protected EServices4Endpoint createServiceEndpoint() {
        try {
            EServices4Service service = new EServices4Service();
            // The resolver is set before getEServices4Endpoint, since JAX-WS takes a port's
            // handler chain from the resolver when the port is created.
            service.setHandlerResolver(new WSSecurityHeaderSOAPHandlerResolver(getPIN(), getHesloHash()));
            EServices4Endpoint port = service.getEServices4Endpoint();

            BindingProvider bp = JAXWSUtils.getBindingProvider(port);
            // Replaces the address from the service description with the test or production URL.
            JAXWSUtils.setEndpointAddress(bp, ZPMVCRUtils.getServiceUrl(isTest));
            if (Utils.IS_DEVELOPMENT) {
                JAXWSUtils.setSOAPLogging(bp);
            }
            return port;

        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prevod kodu na bool
     * Pokud kod rovne 1, 4 tak bylo dokonceno zpracovani a protokol neobsahuje chybu
     *
     * @return true pokud protokol signalizuje chybu
     */
    public boolean isChyba() {
        // Codes 1 and 4 mean success; any other value, including 0 when no response was stored,
        // counts as an error.
        boolean prubehZpracovaniOK = kod == 4;
        prubehZpracovaniOK = prubehZpracovaniOK || kod == 1;
        return !prubehZpracovaniOK;
    }

    /**
     * @return Vse co se hodi k ulozeni pro archiv
     */
    public PrubehZpracovaniMessage getZpracovaniMessage() {
        // The protocol date is the moment of archiving, not of sending.
        vysledekProtokol.datum = new Date();
        // Null fields are concatenated as the text "null", so without a response the message reads
        // "null<br>null".
        String zprava = odpoved + "<br>" + odpovedDetail;
        vysledekProtokol.vysledekPodani = zprava;
        // datum and vysledekPodani are set above before getProtokol reads them. The last but one
        // argument is a pattern with the PIN as quoted literal text; single quotes are doubled so
        // DateFormatUtils does not read PIN characters as pattern letters, e.g. PIN 12'3 becomes
        // '12''3' and the output starts with 12'3- followed by the timestamp.
        return new PrubehZpracovaniMessage(
                isChyba() ? PrubehZpracovaniMessage.EnTyp.CHYBA : PrubehZpracovaniMessage.EnTyp.DORUCENO,
                zprava, vysledekProtokol.getProtokol(), DateFormatUtils.format(new Date(), "'" + getPIN().replace("'", "''") + "'-yyyyMMdd'T'HH:mm:ss"), String.valueOf(kod));
    }
}
