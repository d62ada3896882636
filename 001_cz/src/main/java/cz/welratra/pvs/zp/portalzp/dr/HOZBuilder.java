/*
 * Builds one HOZ record line for a single insured person from that person's data and the employer.
 * Eight DrFormat fields, all right-padded with spaces, give a 138-character line
 * (1+10+30+24+8+30+30+5). ico and spc carry no DrFormat, so they stay out of the line and only
 * name the file, as ICO.SPC.
 */
package cz.welratra.pvs.zp.portalzp.dr;

import cz.welratra.pvs.zp.xml.PojistenecHOZType;
import cz.welratra.pvs.zp.xml.ZamestnavatelType;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang3.StringUtils;

public class HOZBuilder extends AbstractDrBuilder {

    /**
     * Street and town both hold 30 characters, the DrFormat length of ulice and obec, and the
     * house number must fit inside.
     */
    private static final int ULICE_LENGTH = 30;

    private static final int OBEC_LENGTH = 30;

    private static final String LENGTH_OVREFLOW_MESS = "Maximální délka %s pro podání na Portál ZP/VZP je %d znaků včetně čísla popisného (současná délka %d)!";

    @DrFormat(paddingType = EnPadding.RIGHT, length = 1, orderNumber = 1)
    private String kodZmeny;

    @DrFormat(paddingType = EnPadding.RIGHT, length = 10, orderNumber = 2)
    private String cisloPojistence;

    @DrFormat(paddingType = EnPadding.RIGHT, length = 30, orderNumber = 3)
    private String prijmeni;

    @DrFormat(paddingType = EnPadding.RIGHT, length = 24, orderNumber = 4)
    private String jmeno;

    @DrFormat(paddingType = EnPadding.RIGHT, length = 8, orderNumber = 5)
    private Date datumZmeny;

    @DrFormat(paddingType = EnPadding.RIGHT, length = 30, orderNumber = 6)
    private String ulice;

    @DrFormat(paddingType = EnPadding.RIGHT, length = 30, orderNumber = 7)
    private String obec;

    @DrFormat(paddingType = EnPadding.RIGHT, length = 5, orderNumber = 8)
    private Integer psc;

    private String ico;

    private String spc;

    public HOZBuilder() {
    }

    public HOZBuilder(ZamestnavatelType zamestnavatel, PojistenecHOZType pojistenec) {
        setCisloPojistence(pojistenec.getCisloPojistence());
        setDatumZmeny(pojistenec.getDatumZmeny());
        setJmeno(pojistenec.getJmeno());
        setPrijmeni(pojistenec.getPrijmeni());
        // May throw RuntimeException when street or town plus house number exceeds 30 characters,
        // so no record is built.
        setUliceObecCp(pojistenec);
        setPsc(pojistenec.getPsc());
        setKodZmeny(pojistenec.getKod());
        setIco(zamestnavatel.getIdentifikacniCislo());
        setSpc(zamestnavatel.getCisloJednotky());
    }

    private void setUliceObecCp(PojistenecHOZType pojistenec) {
        String uliceNazev = pojistenec.getUlice();
        String obecNazev = pojistenec.getObec();
        // Only the part before a slash is kept: "1234/5" gives "1234". A null number becomes
        // empty.
        String cisloPopisne = StringUtils.defaultString(pojistenec.getCisloPopisne()).split("/")[0];
        // With a street, the number joins the street and the town stays as given. Without one, it
        // joins the town and ulice stays null, which renders as 30 spaces.
        if (!StringUtils.isEmpty(uliceNazev)) {
            // For street "Dlouha" and number "12" this gives "Dlouha 12", nine characters. An
            // empty number leaves a trailing space that padding absorbs anyway.
            String uliceCp = StringUtils.join(new String[] { uliceNazev, " ", cisloPopisne });
            if (uliceCp.length() > ULICE_LENGTH)
                throw new RuntimeException(String.format(LENGTH_OVREFLOW_MESS, "ulice", ULICE_LENGTH, uliceCp.length()));
            setUlice(uliceCp);
            setObec(obecNazev);
        } else {
            String obecCp = StringUtils.join(new String[] { obecNazev, " ", cisloPopisne });
            if (obecCp.length() > OBEC_LENGTH)
                throw new RuntimeException(String.format(LENGTH_OVREFLOW_MESS, "obce", OBEC_LENGTH, obecCp.length()));
            setObec(obecCp);
        }
    }

    public void setKodZmeny(String kodZmeny) {
        this.kodZmeny = kodZmeny;
    }

    public void setCisloPojistence(String cisloPojistence) {
        this.cisloPojistence = cisloPojistence;
    }

    public void setJmeno(String jmeno) {
        this.jmeno = jmeno;
    }

    public void setDatumZmeny(XMLGregorianCalendar datumZmeny) {
        // A null date leaves the field as it was; in a fresh builder it renders as eight spaces.
        if (datumZmeny != null) {
            setDatumZmeny(datumZmeny.toGregorianCalendar().getTime());

        }
    }

    public void setDatumZmeny(Date datumZmeny) {
        this.datumZmeny = datumZmeny;
    }

    public void setUlice(String ulice) {
        this.ulice = ulice;
    }

    public void setObec(String obec) {
        this.obec = obec;
    }

    public void setPsc(Integer psc) {
        this.psc = psc;
    }

    public void setPrijmeni(String prijmeni) {
        this.prijmeni = prijmeni;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setSpc(String spc) {
        this.spc = spc;
    }

    @Override
    protected String getSouborNazev() {
        // With ICO "1234" and SPC "1" the name is "00001234.01".
        return getDefaultPaddedForICO(ico) + "." + getDefaultPaddedForSPC(spc);
    }
}
