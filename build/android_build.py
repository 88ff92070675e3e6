#!/usr/bin/env python3
"""The Android steps of the Maven build (there is no Android Gradle plugin here).

  prepare  copies src/main/java less the files listed in build/excluded.txt to
           target/src-included; unpacks each AAR's classes.jar into target/classes; fixes
           the AARs' res/ up for Debian's aapt 1; runs aapt, which writes R.java for the app
           and for every library package and target/resources.ap_; writes Robolectric's
           com/android/tools/test_config.properties.
  tls      makes the key of the local servers (stubs/server) for the host names of
           stubs/server/hosts, and a trust store holding its certificate (keytool).
"""
import hashlib
import json
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "tw.com.rensatix.petpark"


def read_list(path):
    if not os.path.exists(path):
        return []
    return [l.strip() for l in open(path, encoding="utf-8") if l.strip() and not l.startswith("#")]


def sync_sources():
    """target/src-included = src/main/java less build/excluded.txt (files are copied only when changed)."""
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(TARGET, "src-included")
    excluded = set(read_list(os.path.join(ROOT, "build/excluded.txt")))
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), ROOT)
            if rel not in excluded:
                wanted.add(os.path.relpath(os.path.join(d, f), src))
    for d, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(dst, rel)
        if os.path.exists(t) and os.path.getmtime(t) == os.path.getmtime(s) and os.path.getsize(t) == os.path.getsize(s):
            continue
        os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy2(s, t)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))


def unpack_aars():
    """Each AAR: classes.jar (and libs/*.jar) into target/classes, res/ and the package name kept."""
    paths = open(os.path.join(TARGET, "aar-paths.txt")).read().strip().split(os.pathsep)
    classes = os.path.join(TARGET, "classes")
    libs = []
    for aar in sorted(p for p in paths if p.endswith(".aar")):
        name = os.path.basename(aar)[:-4]
        base = os.path.join(TARGET, "aars", name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not os.path.exists(os.path.join(base, ".done")) or not os.path.isdir(classes):
                shutil.rmtree(base, ignore_errors=True)
                os.makedirs(base)
                for entry in z.namelist():
                    if entry.startswith("res/") and not entry.endswith("/"):
                        z.extract(entry, base)
                    elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        z.extract(entry, base)
                        with zipfile.ZipFile(os.path.join(base, entry)) as jar:
                            for member in jar.namelist():
                                if member.endswith("/") or (member.startswith("META-INF/") and not member.endswith(".kotlin_module")):
                                    continue
                                jar.extract(member, classes)
                open(os.path.join(base, ".done"), "w").close()
        if os.path.isdir(os.path.join(base, "res")):
            libs.append((name, package, os.path.join(base, "res")))
    return libs


def fix_res(libs, known):
    """Rewrites the AARs' res/ into target/aar-res/ in a form aapt 1 reads; returns dropped styleable attrs."""
    macros, dropped = {}, set()
    for _, _, res in libs:
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                    for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding="utf-8").read()):
                        macros[n] = v.strip()

    def unknown_android(match):
        return match.group(1) not in known

    fixed = []
    for name, package, res in libs:
        out = os.path.join(TARGET, "aar-res", name)
        shutil.rmtree(out, ignore_errors=True)
        for d, _, files in os.walk(res):
            version = re.search(r"-v(\d+)$", d)
            if version and int(version.group(1)) > 29:
                continue  # variants for APIs newer than the framework aapt links against
            for f in files:
                s = os.path.join(d, f)
                t = os.path.join(out, os.path.relpath(s, res))
                os.makedirs(os.path.dirname(t), exist_ok=True)
                if not f.endswith(".xml"):
                    shutil.copy(s, t)
                    continue
                text = open(s, encoding="utf-8").read()
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), "@null"), text)
                text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
                if os.path.basename(d).startswith("values"):
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>', r'<item name="\1" type="dimen" format="float">0</item>', text)
                    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)

                    def styleable(m):
                        seen, body = set(), []
                        for a in re.finditer(r"<attr\b[^>]*?(/>|>.*?</attr>)", m.group(2), re.S):
                            el = a.group(0)
                            an = re.search(r'name="([^"]+)"', el).group(1)
                            if an in seen:
                                continue
                            seen.add(an)
                            if an.startswith("android:"):
                                if an[8:] not in known:
                                    dropped.add((m.group(1).replace(".", "_"), an[8:]))
                                    continue
                                el = re.sub(r'\s+format="[^"]*"', "", el)
                            body.append(el)
                        return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), "".join(body))

                    text = re.sub(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', styleable, text, flags=re.S)
                    text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                                  lambda m: "" if unknown_android(m) else m.group(0), text)
                else:
                    text = re.sub(r'@id/', "@+id/", text)
                    text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: "" if unknown_android(m) else m.group(0), text)
                open(t, "w", encoding="utf-8").write(text)
        fixed.append((name, package, out))
    # attrs a styleable names that no library defines with a format (aapt 2 let that pass)
    defined, named = set(), set()
    for _, _, out in fixed:
        for d, _, files in os.walk(out):
            for f in files:
                if os.path.basename(d).startswith("values") and f.endswith(".xml"):
                    text = open(os.path.join(d, f), encoding="utf-8").read()
                    top = re.sub(r"<declare-styleable.*?</declare-styleable>", "", text, flags=re.S)
                    defined.update(re.findall(r'<attr\b[^>]*?name="([^":]+)"', top))
                    for tag, close in re.findall(r"<attr\b([^>]*?)(/?)>", text):
                        n = re.search(r'name="([^"]+)"', tag).group(1)
                        if ":" in n:
                            continue
                        (defined if "format=" in tag or not close else named).add(n)
    extra = os.path.join(TARGET, "aar-res", "_attrs", "values")
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, "attrs.xml"), "w") as out:
        out.write("<resources>\n%s</resources>\n" % "".join(
            '    <attr name="%s" format="reference"/>\n' % a for a in sorted(named - defined)))
    fixed.append(("_attrs", PACKAGE, os.path.dirname(extra)))
    return fixed, dropped


def tree_hash(paths):
    h = hashlib.sha1()
    for p in paths:
        for d, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                s = os.path.join(d, f)
                h.update(s.encode())
                h.update(open(s, "rb").read())
    return h.hexdigest()


def app_res():
    """src/main/res as aapt 1 reads it: it has no navigation type, so graphs go in as xml."""
    src = os.path.join(ROOT, "src/main/res")
    out = os.path.join(TARGET, "app-res")
    shutil.rmtree(out, ignore_errors=True)
    graphs = []
    for d, _, files in os.walk(src):
        for f in files:
            s = os.path.join(d, f)
            rel = os.path.relpath(s, src)
            if rel.startswith("navigation" + os.sep):
                graphs.append(os.path.splitext(f)[0])
                rel = "xml" + rel[len("navigation"):]
            t = os.path.join(out, rel)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read().replace("@navigation/", "@xml/")
                if not rel.startswith("values"):
                    text = text.replace('"@id/', '"@+id/')  # aapt 1 wants an id declared before use
                open(t, "w", encoding="utf-8").write(text)
            else:
                shutil.copy(s, t)
    return out, graphs


def run_aapt(libs):
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    res, graphs = app_res()
    gen = os.path.join(TARGET, "generated-sources/r")
    apk = os.path.join(TARGET, "resources.ap_")
    stamp = os.path.join(TARGET, "aapt.stamp")
    digest = tree_hash([manifest, os.path.join(ROOT, "src/main/res"), os.path.abspath(__file__)]) + ",".join(l[0] for l in libs)
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(apk):
        return False
    known = framework_attrs()
    fixed, dropped = fix_res(libs, known)
    final, gen = gen, "%s.new%d" % (gen, os.getpid())  # a failed run leaves the last R.java in place
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for _, p, _ in fixed if p != PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--non-constant-id", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK, "-S", res]
    for _, _, r in fixed:
        cmd += ["-S", r]
    cmd += ["-J", gen, "--extra-packages", ":".join(packages), "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    patch_r(gen, dropped, graphs)
    shutil.rmtree(final, ignore_errors=True)
    os.rename(gen, final)
    open(stamp, "w").write(digest)
    return True


def patch_r(gen, dropped, graphs):
    """A styleable attr of the android namespace that API 29's aapt doesn't know stands for its
    app-namespace twin (android:lStar -> lStar), so the libraries' R fields resolve; R.navigation
    names the graphs that went in as xml."""
    for d, _, files in os.walk(gen):
        for f in files:
            if f != "R.java":
                continue
            path = os.path.join(d, f)
            text = open(path, encoding="utf-8").read()
            extra = []
            for styleable, attr in sorted(dropped):
                field = "%s_android_%s" % (styleable, attr)
                twin = re.search(r"public static (?:final )?int %s_%s ?= ?(\d+);" % (re.escape(styleable), re.escape(attr)), text)
                if twin and not re.search(r" %s ?=" % field, text):
                    extra.append("        public static int %s=%s;\n" % (field, twin.group(1)))
            if extra:
                text = re.sub(r"(public static final class styleable \{\n)", lambda m: m.group(1) + "".join(extra), text)
            xml = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S)
            nav = ["        public static int %s=%s;\n" % (g, re.search(r"public static (?:final )?int %s ?= ?(0x[0-9a-f]+);" % g, xml.group(1)).group(1))
                   for g in graphs]
            if nav:
                text = text.replace("public final class R {\n", "public final class R {\n    public static final class navigation {\n%s    }\n" % "".join(nav), 1)
            open(path, "w", encoding="utf-8").write(text)


def build_config():
    """BuildConfig, as the Android build writes it (the members the code reads)."""
    d = os.path.join(TARGET, "generated-sources/r", *PACKAGE.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "BuildConfig.java"), "w") as out:
        out.write("package %s;\n\npublic final class BuildConfig {\n    public static final boolean DEBUG = true;\n" % PACKAGE)
        # The POS sign-in keys and the store API's fixed token, as buildConfigField from the
        # environment (defaults: the local server's).
        for field, default in (("POS_ACCESS_KEY", "YOUR_ACCESS_KEY"), ("POS_SECRET_ACCESS_KEY", "YOUR_SECRET_ACCESS_KEY"),
                               ("STORE_API_TOKEN", "YOUR_API_TOKEN")):
            out.write("    public static final String %s = %s;\n" % (field, json.dumps(os.environ.get(field, default))))
        out.write("}\n")


def robolectric_config():
    d = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as out:
        out.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        out.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        out.write("android_custom_package=%s\n" % PACKAGE)


def tls():
    d = os.path.join(TARGET, "stub-tls")
    key, trust, cert = (os.path.join(d, n) for n in ("server.p12", "truststore.p12", "server.cer"))
    if os.path.exists(trust):
        return
    os.makedirs(d, exist_ok=True)
    hosts = sorted({n for l in read_list(os.path.join(ROOT, "stubs/server/hosts")) for n in l.split()[1:]})
    san = ",".join("dns:" + h for h in hosts)
    common = ["-storetype", "PKCS12", "-storepass", "changeit"]
    subprocess.run(["keytool", "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + hosts[0], "-ext", "SAN=" + san, "-keystore", key, "-keypass", "changeit"] + common, check=True)
    subprocess.run(["keytool", "-exportcert", "-alias", "stub", "-keystore", key, "-file", cert] + common, check=True)
    subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "stub", "-file", cert, "-keystore", trust] + common, check=True)


def main():
    if sys.argv[1:] == ["prepare"]:
        sync_sources()
        run_aapt(unpack_aars())
        build_config()
        robolectric_config()
    elif sys.argv[1:] == ["tls"]:
        tls()
    else:
        sys.exit("usage: android_build.py prepare|tls")


if __name__ == "__main__":
    main()
