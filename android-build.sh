#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. jetifies the AARs built on android.support (arouter-api, vlayout, material-dialogs,
#     materialprogressbar), as Gradle's enableJetifier would;
#  2. unzips each AAR's classes.jar and libs/*.jar into target/classes (AARs only tests need go
#     to target/aar/test-classes; provided ones are dropped again after compiling);
#  3. links src/main/res with every AAR's res through Debian's aapt, writing R (and R2) for the
#     app and each library package, and the resources apk Robolectric reads.
set -euo pipefail
T=$1                               # target/
ROOT=$(cd "$(dirname "$0")" && pwd)
A=$T/aar
CLASSES=$T/classes
GEN=$T/generated-sources/aapt
mkdir -p "$CLASSES" "$A/test-classes" "$A/jetified" "$A/x" "$GEN"

# 1. jetify (once)
if [ ! -f "$A/jetified/.done" ]; then
  cat > "$A/Jetify.java" <<'EOF'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        processor.transform2(files, true, false);
    }
}
EOF
  args=()
  for f in "$A"/jetify-in/*.aar; do args+=("$f" "$A/jetified/$(basename "$f")"); done
  java -cp "$(ls "$A"/jetifier/*.jar | tr '\n' ':')" "$A/Jetify.java" "${args[@]}"
  touch "$A/jetified/.done"
fi

# 2. classes, res and packages of the AARs
split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
main_aars=$( (split "$A/main.txt"; ls "$A"/jetified/*.aar) | sort -u)
res_args=()
packages=()
assets_args=()
unpack() { # aar -> dir with its contents, once
  local d="$A/x/$(basename "$1" .aar)"
  if [ ! -d "$d" ]; then mkdir -p "$d" && unzip -q -o "$1" -d "$d"; fi
  echo "$d"
}
classes_into() { # dir -> unzip classes.jar and libs/*.jar into $2
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/*' -d "$2" 2> >(grep -v '^caution: excluded filename not matched' >&2)
  done
  return 0
}
for aar in $main_aars; do
  d=$(unpack "$aar")
  classes_into "$d" "$CLASSES"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  [ -d "$d/assets" ] && assets_args+=(-A "$d/assets")
done
for aar in $(split "$A/provided.txt"); do
  classes_into "$(unpack "$aar")" "$CLASSES"
done
for aar in $(split "$A/test.txt"); do
  echo "$main_aars" | grep -qxF "$aar" || classes_into "$(unpack "$aar")" "$A/test-classes"
done

# 3. aapt: the app's res first (the first -S wins a duplicate)
app_packages=(com.dorlelor.sjf.user com.dorlelor.sjf.easy_charge com.dorlelor.oil com.dorlelor.sjf.commonres)
extra=$(printf '%s\n' "${packages[@]}" "${app_packages[@]}" | sort -u | paste -sd:)
[ -d "$ROOT/src/main/assets" ] && assets_args=(-A "$ROOT/src/main/assets" "${assets_args[@]}")
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$ROOT/src/main/res" "${res_args[@]}" "${assets_args[@]:0:2}" \
  -J "$GEN" --extra-packages "$extra" -F "$A/resources.ap_"
# R2 (ButterKnife annotations of the library-style modules) is R under another name
for p in com.dorlelor.sjf com.dorlelor.sjf.user com.dorlelor.sjf.easy_charge com.dorlelor.oil; do
  r="$GEN/${p//.//}/R.java"
  sed 's/public final class R {/public final class R2 {/' "$r" > "${r%R.java}R2.java"
done

# Robolectric's test config: the manifest, the resources apk and the R package
mkdir -p "$A/test-classes/com/android/tools"
cat > "$A/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=com.dorlelor.sjf
EOF
