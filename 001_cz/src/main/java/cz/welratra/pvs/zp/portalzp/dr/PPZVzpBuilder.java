/*
 * Builds a single PPZ record in a second layout: seven left-padded fields make a 50-character line
 * (8+2+2+4+10+12+12). Month comes before year, there is no insurer code, date or correction code,
 * and the count and amount columns are wider than in PPZBuilder.
 */
package cz.welratra.pvs.zp.portalzp.dr;

import cz.welratra.pvs.zp.xml.AlisPPZ;
import cz.welratra.pvs.zp.xml.ObdobiType;
import cz.welratra.pvs.zp.xml.ZamestnavatelType;

public class PPZVzpBuilder extends AbstractDrBuilder {

    @DrFormat(orderNumber = 1, length = 8, padChar = '0', paddingType = EnPadding.LEFT)
    private String ico;

    @DrFormat(orderNumber = 2, length = 2, padChar = '0', paddingType = EnPadding.LEFT)
    private String spc;

    @DrFormat(orderNumber = 3, length = 2, padChar = '0', paddingType = EnPadding.LEFT)
    private Integer mes;

    @DrFormat(orderNumber = 4, length = 4, padChar = '0', paddingType = EnPadding.LEFT)
    private Integer rok;

    @DrFormat(orderNumber = 5, length = 10, paddingType = EnPadding.LEFT)
    private Integer pocpoj;

    /**
     * Twelve characters, space-filled: 25000 renders as seven spaces then "25000".
     */
    @DrFormat(orderNumber = 6, length = 12, paddingType = EnPadding.LEFT)
    private Integer vymzakl;

    @DrFormat(orderNumber = 7, length = 12, paddingType = EnPadding.LEFT)
    private Integer kc;

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setSpc(String spc) {
        this.spc = spc;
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

    /**
     * Unlike PPZBuilder, the form's type is not consulted, so a corrective submission renders the
     * same as a regular one.
     */
    public PPZVzpBuilder(AlisPPZ ppz) {
        ZamestnavatelType zamestanavetel = ppz.getZamestnavatel();
        ObdobiType obdobi = ppz.getObdobi();
        setIco(zamestanavetel.getIdentifikacniCislo());
        setKc(ppz.getSumaPojistneho());
        setVymzakl(ppz.getVymerovaciZaklad());
        setMes(obdobi.getMesic());
        setRok(obdobi.getRok());
        setPocpoj(ppz.getPocetZamestnancu());
        setSpc(zamestanavetel.getCisloJednotky());
    }

    public PPZVzpBuilder() {
    }

    @Override
    protected String getSouborNazev() {
        // The SPC is followed by a lowercase p: ICO "1234" and SPC "1" give "00001234.01p".
        String pismenoSpec = "." + getDefaultPaddedForSPC(spc) + "p";
        return getDefaultPaddedForICO(ico) + pismenoSpec;
    }
}
