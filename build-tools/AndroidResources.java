/*
 * Unpacks every AAR in target/aar-main into target/aars/NAME and copies its jar classes into
 * target/classes, collecting each non-empty res folder and each manifest package on the way. AARs
 * in target/aar-test that are not also in aar-main get the same unpacking into
 * target/test-classes. The collected res folders and packages then feed one aapt package call,
 * which writes R sources to target/generated-sources/r and the resource package
 * target/resources.ap_. A nonzero aapt exit fails the step with an exception.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by the pom (exec-maven-plugin, Java's source launcher): unpacks the AARs that
 * dependency:copy-dependencies put in target/aar-main and target/aar-test, puts their classes on the
 * main and test class paths, and runs Debian's aapt over the app's res and assets and the AARs' res to write R
 * sources and the resource APK that Robolectric loads.
 *
 * Arguments: basedir, then the project's own R packages (colon list).
 */
public class AndroidResources {

    /**
     * args[0] is the base directory and args[1] the colon list; with fewer arguments the step
     * fails with ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        // The LinkedHashSet keeps the given order and drops repeats, so "a:b:a" yields [a, b].
        Set<String> packages = new LinkedHashSet<>(List.of(args[1].split(":")));
        List<Path> resDirs = new ArrayList<>();
        // The app's own res is the first -S folder, ahead of every AAR folder.
        resDirs.add(base.resolve("src/main/res"));
        Set<String> mainNames = new LinkedHashSet<>();
        // list returns an empty list for a missing folder and sorts the paths, so AARs are always
        // handled in the same order.
        for (Path aar : list(target.resolve("aar-main"))) {
            // The names are recorded so that the test loop skips AARs already unpacked for main.
            mainNames.add(aar.getFileName().toString());
            Path dir = unpack(aar, target, target.resolve("classes"));
            Path res = dir.resolve("res");
            // A res folder that is missing or empty gets no -S argument.
            if (Files.isDirectory(res) && list(res).size() > 0) {
                resDirs.add(res);
            }
            // Each AAR's package is added so aapt also writes an R class in that package.
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null) {
                packages.add(pkg);
            }
        }
        for (Path aar : list(target.resolve("aar-test"))) {
            if (!mainNames.contains(aar.getFileName().toString())) {
                unpack(aar, target, target.resolve("test-classes"));
            }
        }
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-A", base.resolve("src/main/assets").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // The app manifest's package already gets its R class from -M, so it is removed from the
        // extra packages; when that manifest has no package, remove(null) changes nothing.
        packages.remove(manifestPackage(base.resolve("src/main/AndroidManifest.xml")));
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's output and errors to the build's own console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return new ArrayList<>();
        }
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    /** Unzips the AAR to target/aars/NAME and its classes.jar and libs/*.jar into classes. */
    private static Path unpack(Path aar, Path target, Path classes) throws IOException {
        // Only a trailing ".aar" is removed, so "lib-1.0.aar" becomes "lib-1.0".
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        unzip(Files.newInputStream(aar), dir);
        // The libs jars are unpacked before classes.jar, and because copies replace existing
        // files, classes.jar wins where both hold the same entry.
        for (Path jar : list(dir.resolve("libs"))) {
            unzip(Files.newInputStream(jar), classes);
        }
        Path jar = dir.resolve("classes.jar");
        if (Files.exists(jar)) {
            unzip(Files.newInputStream(jar), classes);
        }
        return dir;
    }

    private static void unzip(InputStream in, Path dest) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                // Every jar goes into the same classes folder, so without this skip each jar's
                // META-INF files would overwrite the previous jar's.
                if (e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Path out = dest.resolve(e.getName());
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parent folders are made here because an archive may list a file without
                    // listing its folder first.
                    Files.createDirectories(out.getParent());
                    // Copying from the ZipInputStream reads only the current entry's bytes.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        // The first package="..." anywhere in the text counts, so package="com.example.app" gives
        // com.example.app; no match gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }
}
