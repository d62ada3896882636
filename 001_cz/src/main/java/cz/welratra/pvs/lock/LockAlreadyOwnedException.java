/*
 * Checked exception that tryLock raises when the lock directory already holds an owner file
 * belonging to a different user name.
 */
package cz.welratra.pvs.lock;

public class LockAlreadyOwnedException extends Exception {
  private static final long serialVersionUID = 1L;

  public LockAlreadyOwnedException() {
  }

  public LockAlreadyOwnedException(String message, Throwable cause) {
    super(message, cause);
  }

  public LockAlreadyOwnedException(String message) {
    super(message);
  }

  public LockAlreadyOwnedException(Throwable cause) {
    super(cause);
  }

}
