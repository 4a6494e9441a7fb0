// Build step run by pom.xml (exec-maven-plugin) with the JDK's single-file launcher.
// Unpacks the AAR dependencies, puts their classes on the class path (extracted into the
// classes folder), compiles src/main/res with Debian's aapt into the resources apk that
// Robolectric reads, and writes one R class per library package with the app's ids.
// Arguments are key=value: buildDir, manifest, res, assets, framework, gen, libs (comma list
// of stub resource libraries laid out like an unpacked AAR).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Unpacks the build's AAR files, runs aapt over the app's and libraries' resource folders, and
 * then uses the app's R.txt ids to write R classes for library packages. main drives these steps
 * in order. unpack returns the library folders, with stub libraries put in front, and main uses
 * that list twice: for aapt's -S folders and to find each library's R.txt and manifest package.
 * packageOf and writeR can only run after aapt has written R.txt into the android output folder.
 */
public class AndroidResources {

    public static void main(String[] args) throws Exception {
        Map<String, String> arg = new HashMap<>();
        // Each argument must contain '=', or indexOf returns -1 and substring throws; a value may
        // itself contain '=', and a repeated key keeps its last value.
        for (String a : args) {
            int i = a.indexOf('=');
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        Path build = Paths.get(arg.get("buildDir"));
        Path gen = Paths.get(arg.get("gen"));
        Path out = build.resolve("android");
        List<Path> mainLibs = unpack(build.resolve("aars/main"), out.resolve("unpacked/main"), build.resolve("classes"));
        // Test AARs only give classes to test-classes; their resources never reach aapt.
        unpack(build.resolve("aars/test"), out.resolve("unpacked/test"), build.resolve("test-classes"));
        // Each stub goes to the front, so libs=a,b gives the order b, a, then the AARs; with no
        // libs, the split yields one empty string, which is skipped.
        for (String lib : arg.getOrDefault("libs", "").split(",")) {
            if (!lib.isEmpty()) mainLibs.add(0, Paths.get(lib));
        }

        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", arg.get("manifest"), "-I", arg.get("framework"),
                "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
                "--output-text-symbols", out.toString(), "-S", arg.get("res")));
        for (Path lib : mainLibs) {
            if (Files.isDirectory(lib.resolve("res"))) {
                cmd.add("-S");
                cmd.add(lib.resolve("res").toString());
            }
        }
        if (arg.containsKey("assets") && Files.isDirectory(Paths.get(arg.get("assets")))) {
            cmd.add("-A");
            cmd.add(arg.get("assets"));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before R.txt is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> ids = new HashMap<>();
        // A line such as "int string app_name 0x7f0a0001" maps "string app_name" to its id; the
        // limit of 4 keeps a spaced array value like "{ 0x1, 0x2 }" in one field, and a line with
        // fewer fields throws.
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], f[3]);
        }
        Map<String, Set<String>> perPackage = new TreeMap<>();
        for (Path lib : mainLibs) {
            Path symbols = lib.resolve("R.txt");
            // Libraries lacking either file add nothing; libraries sharing a package merge into
            // one set.
            if (!Files.exists(symbols) || !Files.exists(lib.resolve("AndroidManifest.xml"))) continue;
            String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
            Set<String> set = perPackage.computeIfAbsent(pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(symbols)) {
                String[] f = line.split(" ", 4);
                // Only symbols the app's R.txt also defines are kept, so generated fields take the
                // app's ids rather than the library's; each is stored as "type kind name" for
                // writeR.
                if (f.length == 4 && ids.containsKey(f[1] + " " + f[2])) set.add(f[0] + " " + f[1] + " " + f[2]);
            }
        }
        // One fixed package is dropped, so no R class is written for it.
        perPackage.remove("garvidor.companyapp.training");
        for (Map.Entry<String, Set<String>> e : perPackage.entrySet()) {
            writeR(gen, e.getKey(), e.getValue(), ids);
        }
    }

    static List<Path> unpack(Path aars, Path into, Path classes) throws IOException {
        List<Path> dirs = new ArrayList<>();
        // The returned list must stay mutable, since main inserts stub libraries at index 0.
        if (!Files.isDirectory(aars)) return dirs;
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> s = Files.newDirectoryStream(aars, "*.aar")) {
            s.forEach(files::add);
        }
        // Sorting fixes the -S order and the jar extraction order, where a later jar overwrites
        // same-named classes.
        Collections.sort(files);
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = into.resolve(name);
            dirs.add(dir);
            // The marker is created only after every jar is extracted, so an interrupted unpack
            // runs again; a finished library is still returned in dirs.
            if (Files.exists(dir.resolve(".done"))) continue;
            unzip(Files.newInputStream(aar), dir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                    s.forEach(jars::add);
                }
            }
            for (Path jar : jars) unzip(Files.newInputStream(jar), classes);
            Files.createFile(dir.resolve(".done"));
        }
        return dirs;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path target = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir are skipped, as are all META-INF
                // entries, such as jar manifests and signatures.
                if (!target.startsWith(dir) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String packageOf(Path manifest) throws IOException {
        String xml = new String(Files.readAllBytes(manifest), "UTF-8");
        // Takes the first package attribute in the raw text without parsing XML, so package =
        // "a.b" yields a.b.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(xml);
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void writeR(Path gen, String pkg, Set<String> symbols, Map<String, String> ids) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String s : symbols) {
            String[] f = s.split(" ");
            String value = ids.get(f[1] + " " + f[2]);
            // Fields are grouped per kind in sorted order; "int string app_name" becomes "public
            // static final int app_name = 0x7f0a0001;" inside class string.
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        // Package a.b writes gen/a/b/R.java and replaces any earlier file.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.write(file, src.toString().getBytes("UTF-8"));
    }
}
