#!/usr/bin/env bash
# Android build step that Maven can't do itself: Jetifies the AARs built against the old support
# library, links the app's and the AARs' resources with Debian's aapt (R classes and resources.ap_),
# puts the AARs' classes on the class path and writes Robolectric's test_config.properties.
# Usage: android-prepare.sh <basedir> <build directory>
set -euo pipefail
base=$1
out=$2
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi

# 1. Jetifier over every AAR that is not AndroidX or Material.
cat > "$out/Jetify.java" <<'EOF'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.*;
import java.util.*;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        Set<FileMapping> maps = new LinkedHashSet<>();
        for (String a : args) maps.add(new FileMapping(new File(a), new File(a + ".jetified")));
        p.transform2(maps, true, false);
        for (String a : args) Files.move(Paths.get(a + ".jetified"), Paths.get(a), StandardCopyOption.REPLACE_EXISTING);
    }
}
EOF
todo=()
for a in "$out"/aars/main/*.aar "$out"/aars/test/*.aar; do
  n=$(basename "$a")
  case "$n" in androidx.*|com.google.android.material.*) continue ;; esac
  todo+=("$a")
done
# (skipped when no AAR changed since the last run)
if [ ${#todo[@]} -gt 0 ] && [ -n "$(find "$out/aars" -name '*.aar' -newer "$out/jetified" 2>/dev/null || echo new)" ]; then
  java -cp "$out/jetifier-lib/*" "$out/Jetify.java" "${todo[@]}"
fi
touch "$out/jetified"

# 2. Unzip the AARs (test AARs that main already has are dropped).
for a in "$out"/aars/test/*.aar; do
  [ -f "$out/aars/main/$(basename "$a")" ] && rm -f "$a"
done
rm -rf "$out/aar" && mkdir -p "$out/aar"
for a in "$out"/aars/main/*.aar "$out"/aars/test/*.aar; do
  unzip -q -o "$a" -d "$out/aar/$(basename "$a" .aar)"
done

# 3. aapt: R for the app, its former modules and every library package.
res=()
pkgs=com.ydntyxmapp:com.template.user:com.template.common
for a in "$out"/aars/main/*.aar; do
  d="$out/aar/$(basename "$a" .aar)"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
mkdir -p "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -A "$base/src/main/assets" -I "$fw" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$pkgs"

# 4. The AARs' classes (and their libs/*.jar) on the class path.
unjar() {
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
for a in "$out"/aars/main/*.aar; do unjar "$out/aar/$(basename "$a" .aar)" "$out/classes"; done
for a in "$out"/aars/test/*.aar; do unjar "$out/aar/$(basename "$a" .aar)" "$out/test-classes"; done

# 5. Robolectric's view of the app.
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.syrifen.template
EOF
