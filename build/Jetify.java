// Build helper: rewrites the old support-library references of two AARs (ARouter, SmartRefreshLayout) to AndroidX.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Nothing is checked before the run starts. A missing input file or a bad path only fails inside
 * the processor.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // Builds a Jetifier processor from the library's built-in default mapping of
        // support-library names to AndroidX names.
        Processor p = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
        Set<FileMapping> m = new HashSet<>();
        // Arguments are read in input/output pairs. For example, "a.aar b.aar c.aar d.aar" gives
        // a→b and c→d. An odd last argument is skipped, and no arguments give an empty set.
        for (int i = 0; i + 1 < args.length; i += 2) {
            m.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        p.transform2(m, true, false);
    }
}
