#!/usr/bin/env bash
# Prepares what Maven alone can't: the sources less left-out.txt, the AARs' classes on the class paths,
# and the resources (AAR res + src/main/res) linked by Debian's aapt2 into R classes and an apk for Robolectric.
# Run by maven-antrun-plugin in generate-sources, from the project root.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
R_PACKAGE=com.stepstone.base

# 1. Sources: src/main/java less the files named in left-out.txt ('#' starts a comment).
rm -rf $T/app-src
mkdir -p $T/app-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's|^src/main/java/||' left-out.txt | sort -u > $T/left-out.sorted
comm -23 $T/all-sources.txt $T/left-out.sorted > $T/in-build.txt
tar -C src/main/java -cf - -T $T/in-build.txt | tar -C $T/app-src -xpf -

# 2. AARs: each unpacked once; its classes.jar and libs/*.jar go on the class path (main or test). The platform's
#    own classes (android/util, which an AAR may copy) come from android-all only.
unpack() { # $1 = folder of .aar files, $2 = classes folder
  mkdir -p "$2" $T/aar
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$T/aar/$n
    [ "$1" = $T/aars-test ] && [ -e $T/aars/$n.aar ] && continue
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$d/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'android/util/*' >/dev/null || true
      done
      touch "$d/.done"
    fi
    if [ -d "$d/classes" ]; then cp -al --remove-destination "$d/classes/." "$2/"; fi
  done
}
# The class folders are made anew each build, so no class of a file now left out stays behind.
rm -rf $T/classes $T/test-classes $T/kotlin-ic
unpack $T/aars $T/classes
unpack $T/aars-test $T/test-classes

# 3. Resources: aapt2 compile per AAR (cached) and the app's res, then link.
mkdir -p $T/res-flat
FLATS=()
for f in $T/aars/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=$T/aar/$n
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  if [ ! -f $T/res-flat/$n.zip ]; then
    python3 build/fix-res.py "$d/res"
    aapt2 compile --dir "$d/res" -o $T/res-flat/$n.zip
  fi
  FLATS+=(-R $T/res-flat/$n.zip)
done
rm -f $T/res-flat/app.zip
if [ -n "$(ls -A src/main/res 2>/dev/null)" ]; then
  aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
  FLATS+=(-R $T/res-flat/app.zip)
fi
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt2 link --auto-add-overlay --no-version-vectors -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --custom-package $R_PACKAGE --java $T/generated-sources/r -o $T/resources.ap_ "${FLATS[@]}"

# 4. An R class for every other package that the code or an AAR names: its inner classes extend the main R's.
{
  cat build/r-packages.txt
  for m in $T/aar/*/AndroidManifest.xml; do
    [ -d "$(dirname "$m")/res" ] || [ -f "$(dirname "$m")/R.txt" ] || continue
    grep -oE 'package="[^"]+"' "$m" | head -1 | sed 's/package="//; s/"//'
  done
} | sort -u | grep -vx "$R_PACKAGE" | python3 build/r-aliases.py $T/generated-sources/r $R_PACKAGE

# 5. What Robolectric reads.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=$R_PACKAGE
EOF
