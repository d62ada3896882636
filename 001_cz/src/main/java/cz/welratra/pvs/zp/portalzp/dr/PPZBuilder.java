/*
 * Builds the single PPZ record for one payment period from the employer, period and totals in an
 * AlisPPZ. Eleven left-padded DrFormat fields give a 61-character line; ICO, SPC, year and month
 * are zero-filled, the rest space-filled. A corrective submission (typ 2) gets code "O" and the
 * current date as its correction date; otherwise both stay blank.
 */
package cz.welratra.pvs.zp.portalzp.dr;

import cz.welratra.pvs.zp.xml.AlisPPZ;
import cz.welratra.pvs.zp.xml.ObdobiType;
import cz.welratra.pvs.zp.xml.ZamestnavatelType;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

public class PPZBuilder extends AbstractDrBuilder {

    /**
     * ICO "1234" renders as "00001234", which also starts the file name.
     */
    @DrFormat(orderNumber = 1, length = 8, padChar = '0', paddingType = EnPadding.LEFT)
    private String ico;

    @DrFormat(orderNumber = 2, length = 2, padChar = '0', paddingType = EnPadding.LEFT)
    private String spc;

    /**
     * Space-filled: code 7 renders as two spaces then "7", and a null code as three spaces.
     */
    @DrFormat(orderNumber = 3, length = 3, paddingType = EnPadding.LEFT)
    private Integer kodzp;

    @DrFormat(orderNumber = 4, length = 4, padChar = '0', paddingType = EnPadding.LEFT)
    private Integer rok;

    /**
     * Month 3 renders as "03".
     */
    @DrFormat(orderNumber = 5, length = 2, padChar = '0', paddingType = EnPadding.LEFT)
    private Integer mes;

    /**
     * An employee count of 12 renders as three spaces then "12".
     */
    @DrFormat(orderNumber = 6, length = 5, paddingType = EnPadding.LEFT)
    private Integer pocpoj;

    @DrFormat(orderNumber = 7, length = 10, paddingType = EnPadding.LEFT)
    private Integer vymzakl;

    @DrFormat(orderNumber = 8, length = 10, paddingType = EnPadding.LEFT)
    private Integer kc;

    /**
     * Rendered as ddMMyyyy, which fills the eight characters exactly; null gives eight spaces.
     */
    @DrFormat(orderNumber = 9, length = 8, paddingType = EnPadding.LEFT)
    private Date datsplat;

    @DrFormat(orderNumber = 10, length = 1, paddingType = EnPadding.LEFT)
    private String kod;

    @DrFormat(orderNumber = 11, length = 8, paddingType = EnPadding.LEFT)
    private Date datopr;

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setSpc(String spc) {
        this.spc = spc;
    }

    public void setKodzp(Integer kodzp) {
        this.kodzp = kodzp;
    }

    public void setRok(Integer rok) {
        this.rok = rok;
    }

    public void setMes(Integer mes) {
        this.mes = mes;
    }

    public void setPocpoj(Integer pocpoj) {
        this.pocpoj = pocpoj;
    }

    public void setVymzakl(Integer vymzakl) {
        this.vymzakl = vymzakl;
    }

    public void setKc(Integer kc) {
        this.kc = kc;
    }

    public void setDatsplat(XMLGregorianCalendar datsplat) {
        if (datsplat != null) {
            setDatsplat(datsplat.toGregorianCalendar().getTime());

        }
    }

    public void setDatsplat(Date datsplat) {
        this.datsplat = datsplat;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public void setDatopr(XMLGregorianCalendar datopr) {
        if (datopr != null) {
            setDatopr(datopr.toGregorianCalendar().getTime());

        }
    }

    public void setDatopr(Date datopr) {
        this.datopr = datopr;
    }

    public PPZBuilder(AlisPPZ ppz) {
        ZamestnavatelType zamestanavetel = ppz.getZamestnavatel();
        ObdobiType obdobi = ppz.getObdobi();
        setDatsplat(ppz.getDatumVyplneni());
        // new Date() ties the correction date to the moment the builder is created, not to the
        // later build call.
        if (isOpravnePPZ(ppz)) {
            setKod("O");
            setDatopr(new Date());
        }
        setIco(zamestanavetel.getIdentifikacniCislo());
        setKc(ppz.getSumaPojistneho());
        setVymzakl(ppz.getVymerovaciZaklad());
        setKodzp(ppz.getKodZP());
        setMes(obdobi.getMesic());
        setRok(obdobi.getRok());
        setPocpoj(ppz.getPocetZamestnancu());
        setSpc(zamestanavetel.getCisloJednotky());
    }

    public PPZBuilder() {
    }

    @Override
    protected String getSouborNazev() {
        // ".H" sits between the padded parts: ICO "1234" and SPC "1" give "00001234.H01".
        return getDefaultPaddedForICO(ico) + ".H" + getDefaultPaddedForSPC(spc);
    }

    private boolean isOpravnePPZ(AlisPPZ ppz) {
        // A null type counts as a regular submission; only the value 2 marks a correction.
        Integer ppzTyp = ppz.getTyp();
        if (ppzTyp != null) {
            return ppzTyp.equals(2);
        }
        return false;
    }
}
