package cz.welratra.pvs.lock;

/**
 * Thrown by tryLock when the lock directory or the ".own" file can't be created.
 */
public class LockException extends Exception {
  private static final long serialVersionUID = 1L;

  /**
   * Keeps the original cause so logs and stack traces show why the lock failed.
   */
  public LockException(String message, Throwable cause) {
    super(message, cause);
  }

}
