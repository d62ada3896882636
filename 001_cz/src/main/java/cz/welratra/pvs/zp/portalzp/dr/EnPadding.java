package cz.welratra.pvs.zp.portalzp.dr;

/**
 * vycet moznych hodnot, jakym zpusobem bude retezec doplnen
 */
public enum EnPadding {

    /**
     * LEFT pads at the start, which suits right-aligned numbers; RIGHT pads at the end for text.
     */
    LEFT, RIGHT;

}
