package storage.scan;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files from the most recently modified to the oldest.
 */
public final class LastModifiedComparator implements Comparator<File> {
        public static final LastModifiedComparator INSTANCE = new LastModifiedComparator();

        @Override
        public int compare(File o1, File o2) {
            // Arguments are swapped for newest first. Long.compare avoids the overflow a
            // subtraction could cause.
            return Long.compare(o2.lastModified(), o1.lastModified());
        }
    }
