/*
 * Turns a builder object into one fixed-width record by reflection: every field carrying DrFormat
 * is read, turned into text, padded to its length and placed by its orderNumber. Subclasses hold
 * the record fields and supply the file name through getSouborNazev.
 */
package cz.welratra.pvs.zp.portalzp.dr;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * Zaklad pro jednotlive DR buildery
 */
public abstract class AbstractDrBuilder {

    protected abstract String getSouborNazev();

    protected SimpleDateFormat datumFormat = new SimpleDateFormat("ddMMyyyy");

    public String build() {
        try {
            // Sorted by orderNumber, so declaration order does not matter; two fields with the
            // same number leave only the one read last.
            TreeMap<Integer, String> buildOrderedMap = new TreeMap<Integer, String>();
            StringBuilder builder = new StringBuilder();
            List<Field> fields = FieldUtils.getAllFieldsList(this.getClass());
            for (Field field : fields) {
                // Forced access is needed because subclass fields are private; fields without
                // DrFormat are read too but dropped below.
                Object fieldValue = FieldUtils.readField(field, this, true);
                String value = "";
                // A null field becomes empty and so ends up as pad characters only; dates become
                // ddMMyyyy, eight characters.
                if (fieldValue != null) {
                    if (field.getType() == Date.class) {
                        value = datumFormat.format(fieldValue);
                    } else if (field.getType() == Calendar.class) {
                        value = datumFormat.format(((Calendar) fieldValue).getTime());
                    } else
                        value = String.valueOf(fieldValue);
                }
                DrFormat format = field.getAnnotation(DrFormat.class);
                if (format != null) {
                    String padded = "";
                    switch (format.paddingType()) {
                    case LEFT:
                        // Padding only lengthens: a value already longer than length stays whole
                        // and widens the record.
                        padded = StringUtils.leftPad(value, format.length(), format.padChar());
                        break;
                    case RIGHT:
                        padded = StringUtils.rightPad(value, format.length(), format.padChar());
                        break;
                    }
                    buildOrderedMap.put(format.orderNumber(), padded);
                }
            }
            for (String orderedValue : buildOrderedMap.values()) {
                builder.append(orderedValue);
            }
            return builder.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String getDefaultPaddedForICO(String ico) {
        // Null becomes empty, so a missing ICO gives "00000000"; "1234" gives "00001234".
        return StringUtils.leftPad(StringUtils.defaultString(ico), 8, "0");
    }

    public static String getDefaultPaddedForSPC(String spc) {
        return StringUtils.leftPad(StringUtils.defaultString(spc), 2, "0");
    }
}
