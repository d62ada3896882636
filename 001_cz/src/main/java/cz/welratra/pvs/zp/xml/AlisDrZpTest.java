/*
 * Builds one fixed sample AlisDrZp for tests out of static methods that each return a new, fully
 * filled object. createAlisDrTest sits on top and adds one AlisHOZ and one AlisPPZ. Both records
 * call createZamestnavatel on their own, so each holds its own employer object. Both also use the
 * TEST_ZP code and the same period.
 */
package cz.welratra.pvs.zp.xml;

import cz.welratra.pvs.zp.EnZdravotniPojistovny;

public class AlisDrZpTest {

    /**
     * Sets every employer field, including cisloJednotky, which the mapping leaves optional.
     */
    public static ZamestnavatelType createZamestnavatel() {
        ZamestnavatelType z = new ZamestnavatelType();

        z.setCisloJednotky("00");
        z.setNazev("Vzorová firma a.s.");
        z.setIdentifikacniCislo("12345678");
        z.setCisloPopisne("100");
        z.setObec("Vzorov");
        z.setUlice("Hlavní");
        z.setTelefon("123456789");
        z.setPsc(10000);

        return z;
    }

    public static AlisPPZ createPpzProTestZP() {
        AlisPPZ p = new AlisPPZ();

        p.setDatumVyplneni(AlisDrZpFactory.getXMLGregorianCalendar(2015, 2, 20));
        p.setKodZP(EnZdravotniPojistovny.TEST_ZP.getKod());

        ObdobiType obd = new ObdobiType();

        // Same year and month values as the filling date passed above.
        obd.setMesic(2);
        obd.setRok(2015);
        p.setObdobi(obd);
        p.setPocetZamestnancu(5);
        p.setSumaPojistneho(100000);
        p.setVymerovaciZaklad(200000);
        p.setZamestnavatel(createZamestnavatel());
        p.setTyp(2);

        return p;
    }

    public static AlisHOZ createHozProTestZP() {

        AlisHOZ hoz = new AlisHOZ();

        hoz.setKodZP(EnZdravotniPojistovny.TEST_ZP.getKod());

        hoz.setDatumVyplneni(AlisDrZpFactory.getXMLGregorianCalendar(2015, 2, 20));

        ObdobiType obd = new ObdobiType();

        obd.setMesic(2);
        obd.setRok(2015);
        hoz.setObdobi(obd);

        hoz.setZamestnavatel(createZamestnavatel());

        PojistenecHOZType pojistenec = new PojistenecHOZType();

        pojistenec.setKod("P");
        pojistenec.setJmeno("Jan");
        pojistenec.setPrijmeni("Novak");
        pojistenec.setCisloPojistence("8001010006");
        pojistenec.setObec("Vzorov");
        pojistenec.setUlice("Okružní");
        pojistenec.setPsc(10000);
        pojistenec.setDatumZmeny(AlisDrZpFactory.getXMLGregorianCalendar(2015, 2, 20));
        pojistenec.setCisloPopisne("6789");

        // The setters are called in a different order than for the first person, which does not
        // matter because propOrder fixes the XML element order.
        PojistenecHOZType pojistenec2 = new PojistenecHOZType();
        pojistenec2.setKod("P");
        pojistenec2.setJmeno("Bozena");
        pojistenec2.setPrijmeni("Nemcova");
        pojistenec2.setCisloPojistence("505101123");
        pojistenec2.setObec("Vzorov");
        pojistenec2.setUlice("Paní Zdislavy");
        pojistenec2.setCisloPopisne("44");
        pojistenec2.setPsc(10000);
        pojistenec2.setDatumZmeny(AlisDrZpFactory.getXMLGregorianCalendar(2015, 2, 20));

        // getPojistenec creates the list on first use and returns it live, so these adds change
        // hoz directly.
        hoz.getPojistenec().add(pojistenec);
        hoz.getPojistenec().add(pojistenec2);

        return hoz;
    }

    public static AlisDrZp createAlisDrTest() {
        AlisDrZp zp = new AlisDrZp();

        // The getters return live lists, so these adds go straight into zp.
        zp.getHoz().add(createHozProTestZP());
        zp.getPpz().add(createPpzProTestZP());

        return zp;
    }

}
