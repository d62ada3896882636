/*
 * Validates an XML file against an XSD schema with a validating, namespace-aware SAX parser and
 * collects the reported problems as text lines. compareAsList holds the class lock while it puts
 * the schema file and a fresh result list into static fields. The anonymous error handler reads
 * those fields and appends to the list during parsing, and compare joins the list with newlines.
 * Diagnostics whose system ID ends with the schema's file name are dropped, so only problems
 * located in the XML document are kept. DOMCompare and main run fixed-name examples that only log
 * or discard their output.
 */
package cz.welratra.pvs.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class CompareXSDSchema extends DefaultHandler {
  private final static Logger logger = LoggerFactory.getLogger(CompareXSDSchema.class);
  /**
   * Shared with the handler callbacks, and set and cleared only inside the class lock in
   * compareAsList.
   */
  private static File           xsd  = null;
  /**
   * Result list for the running validation. Each call creates a new list, so a list already
   * returned is not touched by later calls.
   */
  private static List<String>   vysledek = null;
  
  /**
   * Returns one line per message, each followed by a newline. An empty string means nothing was
   * reported.
   */
  public String compare(File xsdParam, File xml){
    StringBuilder vysledekBuild = new StringBuilder();
    List<String> resultList = compareAsList(xsdParam, xml);
    for (String result : resultList){
      vysledekBuild.append(result);
      vysledekBuild.append("\n");
    }
    return vysledekBuild.toString();
  }
  
  public List<String> compareAsList(File xsdParam, File xml) {
    // The lock serializes callers because xsd and vysledek are static. Without it, two concurrent
    // validations would mix schemas and results.
    synchronized (CompareXSDSchema.class) {
    xsd = xsdParam;
    vysledek = new ArrayList<String>();
    try {
      try {
        SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
        saxParserFactory.setNamespaceAware(true);
        saxParserFactory.setValidating(true);
        // external entities are not resolved from the validated document
        saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        SAXParser saxParser = saxParserFactory.newSAXParser();
        saxParser.setProperty(
            "http://java.sun.com/xml/jaxp/properties/schemaLanguage",
            "http://www.w3.org/2001/XMLSchema");
        saxParser.setProperty(
            "http://java.sun.com/xml/jaxp/properties/schemaSource", 
            xsd.getPath());
        DefaultHandler handler = new DefaultHandler(){
          String error = new String();

          @Override
          public void warning(SAXParseException exception) throws SAXException {
              // Warnings are skipped when their system ID ends with the schema file name, compared
              // case-sensitively. Any other warning is recorded with its line number.
              if (exception.getSystemId().endsWith(xsd.getName())){
                return;
              }else{
                error = "varování na řádku: " + exception.getLineNumber() + " ... " + exception.getLocalizedMessage();
                vysledek.add(error);
              }
          }
          
          @Override
          public void error(SAXParseException exception) throws SAXException {
            // Unlike warning and fatalError, this match ignores case, so a message from RELDP.XSD
            // is also skipped when the schema file is RELDP.xsd.
            if (exception.getSystemId().toLowerCase().endsWith(xsd.getName().toLowerCase())){
              return;
            }else{
              error = "chyba na řádku: " + exception.getLineNumber() + " - " + exception.getLocalizedMessage();
              vysledek.add(error);
            }
          }
          @Override
          public void fatalError(SAXParseException exception) throws SAXException {
            // Fatal errors get the same case-sensitive filter as warnings and the same line-number
            // prefix as errors.
            if (exception.getSystemId().endsWith(xsd.getName())){
              return;
            }else{
              error = "chyba na řádku: " + exception.getLineNumber() + " - " + exception.getLocalizedMessage();
              vysledek.add(error);
            }
          }
      };
      // If the XML's parent directory differs from the working directory (compared ignoring case),
      // the XML is copied to a temporary file in the working directory and the copy is parsed. For
      // main's new File("Reldp.ep"), getParent is null, so equalsIgnoreCase is false and the copy
      // branch runs. deleteOnExit still removes the copy if parse throws before delete is reached.
      File localDir = new File(".").getCanonicalFile();
      if (!localDir.getPath().equalsIgnoreCase(xml.getParent())){
          File tempFile = File.createTempFile("xsd_tmp", ".xml", localDir);
          tempFile.deleteOnExit();
          FileUtils.copyFile(xml, tempFile);
          saxParser.parse(tempFile, handler);
          tempFile.delete();
      } else {
          saxParser.parse(xml, handler);
      }
      handler = null;
      saxParser = null;
      saxParserFactory = null;
    } catch (Exception exc) {
      exc.printStackTrace();
      vysledek.add(exc.getLocalizedMessage());
    }
  } finally {
    // Clearing xsd inside the lock leaves no schema reference for the next caller. vysledek keeps
    // its list so it can be returned.
    xsd = null;
    xml = null;
  }
  return vysledek;
  }
  }
  
  
  /**
   * Validates the fixed document ReldpsUtf8False.xml against the fixed schema RELDP.xsd and only
   * logs each diagnostic at debug level. Nothing is returned, and exceptions are printed.
   */
  public void DOMCompare() {
    try {
      DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
      docBuilderFactory.setNamespaceAware(true);
      docBuilderFactory.setValidating(true);
      // external entities are not resolved from the validated document
      docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      docBuilderFactory
          .setAttribute(
              "http://java.sun.com/xml/jaxp/properties/schemaLanguage",
              "http://www.w3.org/2001/XMLSchema");
      docBuilderFactory.setAttribute(
          "http://java.sun.com/xml/jaxp/properties/schemaSource",
          "RELDP.xsd");
      DocumentBuilder docBuilder = docBuilderFactory
          .newDocumentBuilder();
      docBuilder.setErrorHandler(new ErrorHandler() {
        public void warning(SAXParseException exception)
            throws SAXException {
          logger.debug("warning: " + exception.getLineNumber() + ":"
              + exception.getColumnNumber() + ", "
              + exception.getLocalizedMessage() + ", "
              + exception.getSystemId() + ", ");
        }

        public void error(SAXParseException exception)
            throws SAXException {
          logger.debug("error: " + exception.getLineNumber() + ":"
              + exception.getColumnNumber() + ", "
              + exception.getLocalizedMessage() + ", "
              + exception.getSystemId() + ", ");
        }

        public void fatalError(SAXParseException exception)
            throws SAXException {
          logger.debug("fatalError: "
              + exception.getLineNumber() + ":"
              + exception.getColumnNumber() + ", "
              + exception.getLocalizedMessage() + ", "
              + exception.getSystemId() + ", ");
        }
      });
      docBuilder.parse("ReldpsUtf8False.xml");
    } catch (Exception exc) {
      exc.printStackTrace();
    }
  }

  /**
   * Runs compare on fixed file names relative to the working directory and discards the returned
   * text.
   */
  public static void main(String[] args) {
      CompareXSDSchema cx = new CompareXSDSchema();
      cx.compare(new File("RELDP.xsd"), new File("Reldp.ep"));
      logger.debug("konec compareXSDSchema");
  }
}
