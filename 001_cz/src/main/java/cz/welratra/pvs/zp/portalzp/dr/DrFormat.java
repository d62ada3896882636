package cz.welratra.pvs.zp.portalzp.dr;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Pokud je u atributu v DR uplatnen tento format, bude se atribut naformatovan do finalniho retezce podle definice v
 * tomto formatu. Retezec bude mit presne danou delku, a pokud bude puvodni retezec kratsi nez dana delka, bude
 * rozsiren na pozadovou delku o definovany znak zleva nebo zprava.
 */
@Target( { ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface DrFormat {

    /**
     * Poradi v DR
     */
    int orderNumber();

    /**
     * Pozadovana delka retezce
     */
    int length();

    /**
     * Znak, kterym se rozsiri pouzity retezec
     */
    char padChar() default ' ';

    /**
     * Doplneni zleva nebo zprava puvodniho retezce
     */
    EnPadding paddingType();

}
