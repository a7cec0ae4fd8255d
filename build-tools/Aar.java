import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run by maven-antrun-plugin as a single-file Java program (no compile step).
 *
 *   classes AAR_DIR OUT_DIR
 *       unzips classes.jar and libs/*.jar of every AAR in AAR_DIR into OUT_DIR (first one wins).
 *   aapt AAR_DIR WORK_DIR MANIFEST APP_RES FRAMEWORK_APK R_OUT APK_OUT [AAPT [ASSETS [PACKAGES]]]
 *       extracts res/ and AndroidManifest.xml of every AAR into WORK_DIR/NAME, then runs
 *       `aapt package` on the app's res plus every AAR's res, generating R.java for the app
 *       package and (--extra-packages) for every AAR package, and writes the resource APK
 *       (with the app's assets, where ASSETS is a folder); PACKAGES (colon-separated) get an R too.
 */
public class Aar {
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "classes" -> classes(Path.of(a[1]), Path.of(a[2]));
      case "aapt" -> aapt(a);
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  static List<Path> aars(Path dir) throws IOException {
    try (var s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
    }
  }

  static void classes(Path aarDir, Path out) throws IOException {
    int n = 0;
    for (Path aar : aars(aarDir)) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (!(name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))) continue;
          try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
              String cn = c.getName();
              if (c.isDirectory() || cn.equals("module-info.class") || cn.startsWith("META-INF/versions/")
                  || cn.equals("META-INF/MANIFEST.MF") || cn.matches("META-INF/[^/]*\\.(SF|RSA|DSA)")) continue;
              Path t = out.resolve(cn).normalize();
              if (!t.startsWith(out) || Files.exists(t)) continue;
              Files.createDirectories(t.getParent());
              Files.copy(in, t);
              n++;
            }
          }
        }
      }
    }
    System.out.println("[aar] " + n + " files from " + aars(aarDir).size() + " AARs into " + out);
  }

  /** AAPT2-only forms in AAR values files that aapt v1 rejects, rewritten to what it accepts. */
  static String forAapt1(String xml) {
    // <id name="x"/> -> <item type="id" name="x"/>
    xml = xml.replaceAll("<id(\\s+name=\"[^\"]+\"\\s*)/>", "<item type=\"id\"$1/>");
    // <attr format="float" name="android:alpha"/> in a styleable re-declares a framework attr
    xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    xml = xml.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    return xml;
  }

  static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

  static void aapt(String[] a) throws Exception {
    Path aarDir = Path.of(a[1]), work = Path.of(a[2]);
    String manifest = a[3], appRes = a[4], framework = a[5], rOut = a[6], apkOut = a[7];
    String aaptExe = a.length > 8 ? a[8] : "aapt";
    List<String> resDirs = new ArrayList<>();
    Set<String> packages = new TreeSet<>();
    for (Path aar : aars(aarDir)) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dst = work.resolve(name);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String en = e.getName();
          if (e.isDirectory() || !(en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt"))) continue;
          Path t = dst.resolve(en).normalize();
          if (!t.startsWith(dst)) continue;
          Files.createDirectories(t.getParent());
          try (InputStream in = z.getInputStream(e)) {
            if (en.matches("res/values[^/]*/[^/]+\\.xml")) {
              Files.writeString(t, forAapt1(new String(in.readAllBytes(), "UTF-8")));
            } else if (en.matches("res/(layout|menu|xml|transition)[^/]*/[^/]+\\.xml")) {
              // aapt v1 does not allow a forward @id/x before the @+id/x that declares it
              Files.writeString(t, new String(in.readAllBytes(), "UTF-8").replace("\"@id/", "\"@+id/"));
            } else {
              Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
      Path m = dst.resolve("AndroidManifest.xml");
      Path rTxt = dst.resolve("R.txt");
      // an R class only for libraries that had one (non-empty R.txt): their classes reference it
      if (Files.exists(m) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
        Matcher mm = PKG.matcher(Files.readString(m));
        if (mm.find()) packages.add(mm.group(1));
      }
      if (Files.isDirectory(dst.resolve("res"))) resDirs.add(dst.resolve("res").toString());
    }
    if (a.length > 10) packages.addAll(Arrays.asList(a[10].split(":")));
    Files.createDirectories(Path.of(rOut));
    Files.createDirectories(Path.of(apkOut).getParent());
    List<String> cmd = new ArrayList<>(List.of(aaptExe, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest, "-I", framework, "-J", rOut, "-F", apkOut, "-S", appRes));
    if (a.length > 9 && Files.isDirectory(Path.of(a[9]))) { cmd.add("-A"); cmd.add(a[9]); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    System.out.println("[aapt] " + resDirs.size() + " AAR res dirs, " + packages.size() + " extra packages");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
  }
}
