/*
 * Runs CompareXSDSchema on small RELDP sources against the reldp.xsd template shipped in the
 * distribution. The client fragment varies while the rest of the document stays fixed. It checks
 * that a valid source yields no differences and that a wrong element name or value is reported.
 */
package cz.welratra.pvs.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Porovnat XSD: the differences of a source from the template shipped with the program.
 */
class CompareXSDSchemaTest {

	/**
	 * The basedir property defaults to ../.., the same default DemoInstall.BASEDIR uses.
	 */
	private static final File RELDP_XSD = new File(System.getProperty("basedir", "../.."), "001_cz/src/dist/data/sablony/reldp.xsd");

	/**
	 * Wraps the client fragment in fixed comp, items and t1 elements, so only the fragment decides
	 * which differences appear.
	 */
	private static List<String> compare(Path dir, String reldp) throws Exception {
		Path f = dir.resolve("reldp.xml");
		Files.write(f, ("<RELDP><reldp yer=\"2026\">" + reldp + "<comp nam=\"Firma\" vs=\"9999908016\"/><items/>"
				+ "<t1 row=\"1\"/></reldp></RELDP>").getBytes(StandardCharsets.UTF_8));
		return new CompareXSDSchema().compareAsList(RELDP_XSD, f.toFile());
	}

	@Test
	void differencesFromTheTemplate(@TempDir Path dir) throws Exception {
		String birth = "<birth dat=\"01.01.1980\"/>";
		assertEquals(List.of(), compare(dir, "<client bno=\"8001011234\"><name sur=\"N\" fir=\"J\"/>" + birth + "</client>"));

		// Renaming name to jmeno must give exactly one difference, and it must quote the element
		// name.
		List<String> wrongElement = compare(dir, "<client bno=\"8001011234\"><jmeno sur=\"N\"/>" + birth + "</client>");
		assertEquals(1, wrongElement.size());
		assertTrue(wrongElement.get(0).contains("'jmeno'"));

		// The messages are joined because only the offending value, not the count, is asserted.
		List<String> wrongValue = compare(dir, "<client bno=\"80-01\"><name sur=\"N\" fir=\"J\"/>" + birth + "</client>");
		assertTrue(String.join("", wrongValue).contains("80-01"));
	}
}
