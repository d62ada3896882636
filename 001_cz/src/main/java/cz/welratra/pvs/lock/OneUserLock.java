/*
 * Gives one running instance per shared "lock" directory exclusive use through marker files:
 * tryLock creates "<user>.own" unless another user's owner file exists, then starts a watcher
 * thread on the directory. A second instance probes whether the owner is alive by creating its own
 * "<user>.wait" file, which the owner's watcher deletes. If the probe file survives three seconds,
 * the foreign owner file is removed and the lock is taken. The watcher also re-acquires the lock
 * when its owner file disappears, tells the user about waiters once the working flag clears, and
 * exits the program when a TERMINATE file appears.
 */
package cz.welratra.pvs.lock;

import cz.welratra.pvs.forms.MainPVSForm;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

import name.pachler.nio.file.ClosedWatchServiceException;
import name.pachler.nio.file.FileSystems;
import name.pachler.nio.file.Path;
import name.pachler.nio.file.Paths;
import name.pachler.nio.file.StandardWatchEventKind;
import name.pachler.nio.file.WatchEvent;
import name.pachler.nio.file.WatchKey;
import name.pachler.nio.file.WatchService;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OneUserLock {
  private static Logger log = LoggerFactory.getLogger(OneUserLock.class);
  private static OneUserLock instance;
  /**
   * Creates the single instance lazily on first call; its constructor makes sure the lock
   * directory exists.
   */
  public static OneUserLock getInstance() {
    if(instance==null) {
      instance = new OneUserLock();
    }
    return instance;
  }
  /**
   * OWN and WAIT are suffixes after the user name, while TERMINATE is matched as a whole file
   * name.
   */
  private static String OWN = "own";
  private static String WAIT = "wait";
  private static String TERMINATE = "root.terminate";
  /**
   * Relative path, so it resolves against the process working directory; every instance that sees
   * the same directory competes for the lock.
   */
  private File lockDir = new File("lock");
  private String userName = System.getProperty("user.name");
  /**
   * For user "alice" these are lock/alice.own and lock/alice.wait.
   */
  private File lockOwner = new File(lockDir,userName+"."+OWN);
  private File lockWaiter = new File(lockDir,userName+"."+WAIT);
  private WatcherThread watchTh;
  /**
   * Set by tryLock and cleared by the watcher when the owner file is deleted; only while it is
   * true are wait files answered.
   */
  private boolean lockGranted = false;
  /**
   * While true, the waiter dialog is held back until setWorking(false).
   */
  private transient boolean working = false;
  private boolean notificationRegistred = false;
  private Component windowOwner;
  private OneUserLock() {
    if(!lockDir.exists()) lockDir.mkdirs();
  }

  /**
   * An existing owner file with the same user name, compared case-insensitively, counts as ours.
   * The result of createNewFile is ignored, so lockGranted becomes true even when the file was
   * already there.
   */
  public void tryLock() throws LockException, LockAlreadyOwnedException {
    final String currOwner = getCurrentOwner();
    // An empty string means no owner file exists.
    if(!currOwner.isEmpty() && !currOwner.equalsIgnoreCase(userName)) {
      lockGranted = false;
      throw new LockAlreadyOwnedException("Program je již spuštěn na počítači: "+currOwner);
    }
    try {
      lockOwner.createNewFile();
      lockGranted = true;
      log.info("Aplikace je vlastnikem zamku pod uzivatelem: "+userName);
    } catch (IOException e) {
      throw new LockException("Nebylo možné vytvořit zámek", e);
    }
    watch();
  }
  /**
   * Returns the base name of the first *.own file the iterator yields, so "alice.own" gives
   * "alice"; the search does not recurse into subdirectories.
   */
  private String getCurrentOwner() {
    final Iterator<File> holders = FileUtils.iterateFiles(lockDir, new String[]{OWN}, false);
    if(holders.hasNext()) {
      final File holder = holders.next();
      return FilenameUtils.getBaseName(holder.getName());
    }
    return "";
  }
  /**
   * A live owner's watcher deletes the new wait file, so its absence after the three-second pause
   * means the owner is running. If the wait file already existed, there is no pause and the answer
   * is false unless it vanishes meanwhile.
   */
  public boolean isLockOwnerWorking() {
    log.debug("Test zda valstnik zamku pracuje");
    try {
      if(lockWaiter.createNewFile()) {
        TimeUnit.SECONDS.sleep(3);
      }
    } catch (Exception e) {
      log.trace("", e);
    }
    // will return true if owner application is still working
    return !lockWaiter.exists();
  }
  public void releaseOwnLock() {
    log.debug("Rusi se vlastni zamek: "+lockOwner.getName());
    FileUtils.deleteQuietly(lockOwner);
  }
  /**
   * Deletes whichever owner file is found first and also this user's wait file, so a later probe
   * starts fresh.
   */
  public void releaseForeigenLock() {
    final Iterator<File> holders = FileUtils.iterateFiles(lockDir, new String[]{OWN}, false);
    if(holders.hasNext()) {
      final File holder = holders.next();
      log.debug("Rusi se cizi zamek: "+holder.getName());
      FileUtils.deleteQuietly(holder);
      FileUtils.deleteQuietly(lockWaiter);
    }
  }
  /**
   * Starts at most one watcher until stop clears the reference.
   */
  public void watch() {
    if(watchTh==null) {
      watchTh = new WatcherThread();
      watchTh.start();
    }
  }
  public void stop() {
    if(watchTh !=null) {
      // Interrupt unblocks take() or is seen by isInterrupted on the next pass; either way the
      // watcher loop ends.
      watchTh.interrupt();
      watchTh = null;
    }
  }
  private class WatcherThread extends Thread {

    public WatcherThread() {
      super("WatcherThread");
    }

    @Override
    public void run() {
      final WatchService watchService = FileSystems.getDefault().newWatchService();
      try {
        // The canonical path is registered so that events refer to the actual directory.
        final Path lockDirPath = Paths.get(lockDir.getCanonicalPath());
        lockDirPath.register(watchService,
            StandardWatchEventKind.ENTRY_CREATE,
            StandardWatchEventKind.ENTRY_DELETE
            );
        while (!isInterrupted()) {
          WatchKey signalledKey;
          try {
            signalledKey = watchService.take();
          } catch (InterruptedException ix) {
            // interrupted by stop(), end watching
            break;
          } catch (ClosedWatchServiceException cwse) {
            // other thread closed watch service
            break;
          }
          // The key is reset right after polling so it can signal again while this batch is
          // handled.
          final List<WatchEvent<?>> list = signalledKey.pollEvents();
          signalledKey.reset();
          for (WatchEvent<?> e : list) {
            if (e.kind() == StandardWatchEventKind.OVERFLOW) {
              log.warn("OVERFLOW: more changes happened than we could retreive");
              continue;
            }
            // The context is the file name relative to the watched directory.
            String fileName = ((Path) e.context()).toString();
            log.info(e.kind() + ": " + fileName);
            if (e.kind() == StandardWatchEventKind.ENTRY_CREATE) {
              if(lockGranted) { // program je otevren a pouziva zamek
                // Our own wait files are deleted too, but no dialog is shown for them.
                if(fileName.endsWith(WAIT)) {
                  final String baseName = FilenameUtils.getBaseName(fileName); // userName
                  if(!baseName.equalsIgnoreCase(userName)) {
                    notifyAboutWaiter(baseName);
                  }
                  // This deletion is the reply isLockOwnerWorking waits for in the probing
                  // instance.
                  FileUtils.deleteQuietly(new File(lockDir,fileName)); // remove wait file
                }
              } else { // pockame na uvolneni zamku
                if(fileName.equalsIgnoreCase(lockOwner.getName())) {
                  log.info("Aplikace je vlastnikem zamku!");
                }
              }
              // Handled whether or not this instance holds the lock; the file is removed before
              // exiting so it does not end the next start.
              if(fileName.equalsIgnoreCase(TERMINATE)) {
                log.info("Obdrzen prikaz na ukonceni.");
                FileUtils.deleteQuietly(new File(lockDir, TERMINATE));
                MainPVSForm.systemExit();
              }
            } else if (e.kind() == StandardWatchEventKind.ENTRY_DELETE) {
              // Another instance removed our owner file, for example via releaseForeigenLock after
              // a failed probe.
              if(lockGranted && fileName.equalsIgnoreCase(lockOwner.getName())) {
                lockGranted = false;
                log.warn("Aplikace jiz neni vlastnikem zamku!");
                try {
                  try {
                    // kratka pauza pred novym pokusem o zamek
                    TimeUnit.SECONDS.sleep(3);
                  } catch (InterruptedException e1) {}
                  // After the pause, a new owner file may belong to another user, which leads to
                  // the probe below.
                  tryLock();
                } catch (LockException e1) {
                  notifyAboutLostLock();
                  throw new RuntimeException(e1);
                } catch (LockAlreadyOwnedException e1) {
                  // If the other owner is alive, the lock stays lost and the watcher keeps
                  // running.
                  if(!isLockOwnerWorking()) {
                    releaseForeigenLock();
                    try {
                      tryLock();
                    } catch (Exception e2) {
                      throw new RuntimeException(e2);
                    }
                  }
                }
              }
            }
          }
        }
      } catch (IOException e) {
        log.trace("WatcherThread", e);
      } finally {
        IOUtils.closeQuietly(watchService);
      }
    }
  }
  /**
   * The dialog runs on its own thread so the watcher is not blocked. That thread checks the
   * working flag every three seconds and shows the message once the flag is false.
   */
  private void notifyAboutWaiter(final String waiterName) {
    if(!notificationRegistred) {
      Thread notifyTh = new Thread("notifyThread") {
        @Override
        public void run() {
          notificationRegistred  = true;
          while(working && !isInterrupted()) {
            try {
              TimeUnit.SECONDS.sleep(3);
            } catch (InterruptedException e) {
              break;
            }
          }
          JOptionPane.showMessageDialog(windowOwner,
              "Uživatel z počítače "+waiterName+" by rád pracovat s ALIS-PVS.\nDokud budete mít program spuštěný nebude moci pracovat.","Uživatel čeká na aplikaci",JOptionPane.INFORMATION_MESSAGE);
          notificationRegistred  = false;
        }
      };
      notifyTh.start();
      log.info("Uzivatel bude upozornen, jak mile bude dokonceno odesilani ...");
    } else {
      log.info("Notifikace je jiz zaregistrovana, uzivatel bude upozornen...");
    }
  }
  private void notifyAboutLostLock() {
    JOptionPane.showMessageDialog(windowOwner,
        "Aplikace nemůže získat výhradní právo na používání dat.\nNěkterá data nemusí být uložena správně!","Varování",JOptionPane.WARNING_MESSAGE);
    log.info("Uzivatel bude upozornen na ztraceni zamku");
  }
  /**
   * A foreign owner that answers the probe makes this method throw LockAlreadyOwnedException. Any
   * other failure, such as LockException, is logged, and the program continues without the lock.
   */
  public void lockResolveLockConflicts() throws LockAlreadyOwnedException {
    try {
      try {
        tryLock();
      } catch (LockAlreadyOwnedException e) {
        if(isLockOwnerWorking()) {
          throw e;
        }
        releaseForeigenLock();
        try {
          tryLock();
        } catch (Exception e1) {
          throw e1;
        }
      } catch (Exception e) {
        throw e;
      }
    } catch (LockAlreadyOwnedException e) {
      throw e;
    } catch (Exception e) {
      log.error("Program bude pokracovat bez ziskani zamku");
      log.trace("",e);
    }
  }
  public boolean isWorking() {
    return working;
  }
  /**
   * Controls when a pending waiter notification may be shown.
   */
  public void setWorking(boolean working) {
    this.working = working;
  }

  public void setWindowOwner(Component comp) {
    windowOwner = comp;
  }


}
