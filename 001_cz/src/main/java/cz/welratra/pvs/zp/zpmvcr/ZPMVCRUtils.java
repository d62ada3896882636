/*
 * Converts the internal HOZ and PPZ objects into the service's generated request DTOs and chooses
 * the endpoint URL. Each create method builds objects through the generated ObjectFactory, copies
 * the month and year of the period, converts the employer through createZPMVCRZamestnavatel and
 * then copies the fields of its own form. Two different classes named ZamestnavatelType are
 * involved: the imported one belongs to the service, the internal one is written with its full
 * package name.
 */
package cz.welratra.pvs.zp.zpmvcr;

import cz.welratra.pvs.zp.xml.AlisHOZ;
import cz.welratra.pvs.zp.xml.AlisPPZ;
import cz.welratra.pvs.zp.xml.ObdobiType;
import cz.welratra.pvs.zp.xml.PojistenecHOZType;

import java.math.BigDecimal;
import java.util.List;

import net.drarimex.ava.kobra.ws.eservices4.vo.ObjectFactory;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetFormularRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.ZamestnavatelType;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pomocne metody
 */
public class ZPMVCRUtils {
    private static final Logger log = LoggerFactory.getLogger(ZPMVCRUtils.class);

    /**
     * The test address uses a different port and path from production; getServiceUrl picks one of
     * the two.
     */
    public static final String URL_TEST = "https://eforms.zpmvcr.cz:8444/eServices3/WSKartaZ";
    public static final String URL = "https://eforms.zpmvcr.cz/eServices3";

    /**
     * Vytvori DTO objekt HOZ
     *
     * @param alisHOZ
     * @return HOZ dto
     */
    public static SetFormularRequestType.HOZ createZpmvcrHOZ(AlisHOZ alisHOZ) {
        ObjectFactory objectFactory = new ObjectFactory();
        SetFormularRequestType.HOZ hoz = objectFactory.createSetFormularRequestTypeHOZ();

        ZamestnavatelType zamestnavatel = createZPMVCRZamestnavatel(alisHOZ.getZamestnavatel());

        SetFormularRequestType.HOZ.Obdobi hozObdoi = objectFactory.createSetFormularRequestTypeHOZObdobi();
        ObdobiType alisObdobi = alisHOZ.getObdobi();
        hozObdoi.setMesic(alisObdobi.getMesic());
        hozObdoi.setRok(alisObdobi.getRok());
        hoz.setObdobi(hozObdoi);

        hoz.setZamestnavatel(zamestnavatel);
        hoz.setDatumVyplneni(alisHOZ.getDatumVyplneni());
        hoz.setDatumVyplneni(alisHOZ.getDatumVyplneni());
        List<PojistenecHOZType> alisPojistenciList = alisHOZ.getPojistenec();
        // Each internal insured person becomes one service PojistenecHOZType, written with its
        // full name because the simple name already refers to the internal type; an empty list
        // adds no entries.
        for (PojistenecHOZType alisPojistenec : alisPojistenciList) {
            net.drarimex.ava.kobra.ws.eservices4.vo.PojistenecHOZType hozPojistenec = objectFactory.createPojistenecHOZType();
            hozPojistenec.setCisloPopisne(alisPojistenec.getCisloPopisne());
            hozPojistenec.setDatumZmeny(alisPojistenec.getDatumZmeny());
            hozPojistenec.setJmeno(alisPojistenec.getJmeno());
            hozPojistenec.setKod(alisPojistenec.getKod());
            hozPojistenec.setObec(alisPojistenec.getObec());
            hozPojistenec.setPrijmeni(alisPojistenec.getPrijmeni());
            // ObjectUtils.toString returns its second argument for a null value, so a missing
            // postcode stays null instead of becoming the text "null".
            hozPojistenec.setPsc(ObjectUtils.toString(alisPojistenec.getPsc(), null));
            // The service field setRodneCislo receives the internal getCisloPojistence value; the
            // two field names differ.
            hozPojistenec.setRodneCislo(alisPojistenec.getCisloPojistence());
            hozPojistenec.setUlice(alisPojistenec.getUlice());
            hoz.getPojistenec().add(hozPojistenec);
        }
        // Set from the same list the loop copied, so the count always equals the number of insured
        // entries, 0 for an empty list.
        hoz.setPocetListu(alisPojistenciList.size());
        return hoz;
    }

    /**
     * @param alisZamestnavatel
     * @return Zamestnavatel dto
     */
    public static ZamestnavatelType createZPMVCRZamestnavatel(cz.welratra.pvs.zp.xml.ZamestnavatelType alisZamestnavatel) {
        // getCisloJednotky is not copied into the DTO; ZPMVCRCommunication reads it only for the
        // archive protocol.
        ZamestnavatelType zamestnavatel = new ObjectFactory().createZamestnavatelType();
        zamestnavatel.setCisloPopisne(alisZamestnavatel.getCisloPopisne());
        zamestnavatel.setIdentifikacniCislo(alisZamestnavatel.getIdentifikacniCislo());
        zamestnavatel.setNazev(alisZamestnavatel.getNazev());
        zamestnavatel.setObec(alisZamestnavatel.getObec());
        // Same null handling as the insured postcode: null stays null, any other value becomes its
        // toString text.
        zamestnavatel.setPsc(ObjectUtils.toString(alisZamestnavatel.getPsc(), null));
        zamestnavatel.setTelefon(alisZamestnavatel.getTelefon());
        zamestnavatel.setUlice(alisZamestnavatel.getUlice());
        return zamestnavatel;
    }

    /**
     * Vytvori DTO objekt PPZ
     *
     * @param alisPPZ
     * @return PPZ dto
     */
    public static SetFormularRequestType.PPZ createZpmvcrPPZ(AlisPPZ alisPPZ) {
        ObjectFactory objectFactory = new ObjectFactory();
        SetFormularRequestType.PPZ ppz = objectFactory.createSetFormularRequestTypePPZ();

        SetFormularRequestType.PPZ.Obdobi ppzObdobi = objectFactory.createSetFormularRequestTypePPZObdobi();
        ObdobiType alisObdobi = alisPPZ.getObdobi();
        ppzObdobi.setMesic(alisObdobi.getMesic());
        ppzObdobi.setRok(alisObdobi.getRok());
        ppz.setObdobi(ppzObdobi);

        // Built through the same helper as for HOZ, so both forms send identical employer data.
        ZamestnavatelType zamestnavatel = createZPMVCRZamestnavatel(alisPPZ.getZamestnavatel());

        ppz.setZamestnavatel(zamestnavatel);
        ppz.setDatumVyplneni(alisPPZ.getDatumVyplneni());
        ppz.setPocetZamestnancu(alisPPZ.getPocetZamestnancu());
        ppz.setTyp(alisPPZ.getTyp());
        // The amounts are converted with the BigDecimal constructor; this runs before the port is
        // created, so an exception here stops the send before any request goes out.
        ppz.setSumaPojistneho(new BigDecimal(alisPPZ.getSumaPojistneho()));
        ppz.setVymerenyZaklad(new BigDecimal(alisPPZ.getVymerovaciZaklad()));
        return ppz;
    }

    /**
     * @param isTest true pokud test - = jina URL
     * @return Poskytne URL
     */
    public static String getServiceUrl(boolean isTest) {
        // Logged at info level on every call, once for each port that is created.
        String url = isTest ? URL_TEST : URL;
        log.info("Pro odeslani bude pouzita url: {}", url);
        return url;
    }

}
