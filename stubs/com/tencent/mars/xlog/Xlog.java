// Stand-in for Tencent Mars XLog's com.tencent.mars.xlog.Xlog (not served; the real one writes
// compressed, encrypted mmap-buffered files through a native library). This one appends plain text
// lines to <logdir>/<nameprefix>_<yyyyMMdd>.xlog and drops files older than the max alive time.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    public static class XLogConfig {
        public int level = Log.LEVEL_INFO;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E"};

    private int level = Log.LEVEL_VERBOSE;
    private String logDir;
    private String namePrefix;
    private long maxAliveSeconds;
    private Writer writer;
    private String openDay;

    /**
     * The instance pointer is ignored. The time takes effect only at the next appenderOpen, the
     * one place old files are removed, and at 0 (the default here) nothing is removed.
     */
    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        this.maxAliveSeconds = aliveSeconds;
    }

    /**
     * Mode, cache dir and cache days are ignored: lines go straight to logDir with no cache or
     * buffering, and a null logDir drops every write.
     */
    @Override
    public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix, int cacheDays) {
        closeWriter();
        this.level = level;
        this.logDir = logDir;
        this.namePrefix = nameprefix == null ? "" : nameprefix;
        if (logDir != null) {
            File dir = new File(logDir);
            dir.mkdirs();
            removeExpired(dir);
        }
    }

    @Override
    public synchronized void write(int level, String tag, String msg) {
        if (level < this.level || logDir == null) {
            return;
        }
        Date now = new Date();
        try {
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
            if (writer == null || !day.equals(openDay)) {
                closeWriter();
                writer = new FileWriter(new File(logDir, namePrefix + "_" + day + ".xlog"), true);
                openDay = day;
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now);
            writer.write("[" + LEVEL_NAMES[Math.max(0, Math.min(level, 4))] + "][" + time + "][" + tag + "] " + msg + "\n");
        } catch (IOException ignored) {
            closeWriter();
        }
    }

    @Override
    public synchronized void appenderFlush(boolean isSync) {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {
                closeWriter();
            }
        }
    }

    private void removeExpired(File dir) {
        File[] files = dir.listFiles();
        if (files == null || maxAliveSeconds <= 0) {
            return;
        }
        long oldest = System.currentTimeMillis() - maxAliveSeconds * 1000L;
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".xlog") && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }

    private void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
                // already closed
            }
            writer = null;
        }
    }
}
