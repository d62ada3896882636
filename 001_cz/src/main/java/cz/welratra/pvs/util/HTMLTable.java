/*
 * Builds an HTML table as text. Rows and the header row are rendered to markup strings when they
 * are set or added. toString wraps them in a table element with an optional caption, each on its
 * own CRLF-terminated line.
 */
package cz.welratra.pvs.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HTMLTable {

    /**
     * Finished tr markup, kept in insertion order.
     */
    private List<String> rows = new ArrayList<String>();

    /**
     * Minimum number of cells per row. Shorter rows are padded, and longer ones are kept whole.
     */
    private final int columnsCount;

    private String columnsNames = "";

    private String title;

    public HTMLTable(int columnsCount) {
        this.columnsCount = columnsCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addNewRow(String... rowColumns) {
        StringBuilder builder = new StringBuilder();

        appendNewLine(builder, "<tr>");
        for (String column : rowColumns) {
            // Null cells become empty, and surrounding whitespace is trimmed.
            builder.append("<td nowrap align=\"left\"> &nbsp ").append(StringUtils.trimToEmpty(column)).append(" &nbsp </td>");
        }

        // Add empty dummy columns if needed
        int append = columnsCount - rowColumns.length;
        if (append > 0) {
            for (int i = 0; i < append; i++) {
                builder.append("<td> </td>");
            }
        }
        appendNewLine(builder, "</tr>");

        rows.add(builder.toString());
    }

    /**
     * Each call replaces the header row. Names are not trimmed, and the row is one line without
     * inner line breaks.
     */
    public void setColumnsNames(String... columnsNames) {
        StringBuilder builder = new StringBuilder();
        builder.append("<tr>");
        for (String column : columnsNames) {
            builder.append("<th nowrap align=\"left\">").append(column).append("</th>");
        }
        builder.append("</tr>");
        this.columnsNames = builder.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        appendNewLine(sb, "<table cellpadding=\"0\" border=\"0\" rules=\"rows\" cellspacing=\"0\">");
        // A null or empty title produces no caption.
        if (StringUtils.isNotEmpty(title)) {
            appendNewLine(sb, "<caption>" + title + "</caption>");
        }
        if (!columnsNames.isEmpty()) {
            appendNewLine(sb, columnsNames);
        }
        for (String row : rows) {
            appendNewLine(sb, row);
        }
        appendNewLine(sb, "</table>");
        return sb.toString();
    }

    private static void appendNewLine(StringBuilder stringBuilder, String string) {
        stringBuilder.append(string);
        stringBuilder.append("\r");
        stringBuilder.append("\n");
    }
}
