// Build step: rewrites the android.support references of the listed AARs to AndroidX in place, as the
// Android build's jetifier does. Run by maven-antrun-plugin with jetifier-processor on the class path.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        // Forward mode, with the fallback for types the config does not name.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String path : args) {
            File library = new File(path);
            File jetified = new File(path + ".jetified");
            processor.transform(Collections.singleton(new FileMapping(library, jetified)), true);
            Files.move(jetified.toPath(), library.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + library.getName());
        }
    }
}
