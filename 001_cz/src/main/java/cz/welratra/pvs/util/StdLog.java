/*
 * Redirects standard output and standard error into the SLF4J logger. tieSystemOutAndErrToLog
 * replaces System.out and System.err with PrintStream subclasses. Their String and Object print
 * and println overloads send text to debug level for output and error level for errors. Any other
 * write method is not overridden, so it still writes to the wrapped original stream.
 */
package cz.welratra.pvs.util;

import java.io.PrintStream;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StdLog {
  private static final Logger logger = LoggerFactory.getLogger(StdLog.class);

  /**
   * Each call wraps the streams current at that moment. Code that kept a reference to System.out
   * or System.err earlier keeps writing to the old stream.
   */
  public static void tieSystemOutAndErrToLog() {
    System.setOut(createLoggingOut(System.out));
    System.setErr(createLoggingErr(System.err));
  }

  private static PrintStream createLoggingOut(final PrintStream realPrintStream) {
    return new PrintStream(realPrintStream) {
      @Override
      public void println(String x) {
        logger.debug(x);
      }
      @Override
      public void print(String x) {
        logger.debug(x);
      }
      @Override
      public void print(Object obj) {
        // ObjectUtils.toString turns a null argument into an empty string rather than "null", so a
        // null logs an empty message.
        logger.debug(ObjectUtils.toString(obj));
      }
      @Override
      public void println(Object obj) {
        logger.debug(ObjectUtils.toString(obj));
      }
    };
  }

  private static PrintStream createLoggingErr(final PrintStream realPrintStream) {
    return new PrintStream(realPrintStream) {
      @Override
      public void println(String x) {
        logger.error(x);
      }
      @Override
      public void print(String x) {
        logger.error(x);
      }
      @Override
      public void print(Object obj) {
        logger.error(ObjectUtils.toString(obj));
      }
      @Override
      public void println(Object obj) {
        logger.error(ObjectUtils.toString(obj));
      }
    };
  }
}
