#!/usr/bin/env bash
# Builds the resources (run by build/prepare.sh at generate-sources), with Debian's aapt against
# framework-res.apk:
#  - target/aar-res/<name>/res: each AAR's res/, mended where aapt can't read it (build/aar_res.py);
#  - target/generated-sources/r: R.java for com.orange.myorange and the same class for every
#    package with a holder named R or R$x, every package whose R the code uses and every AAR
#    package whose classes use theirs (build/r_packages.py); all hold the same ids, those of
#    src/main/res/values/public.xml pinned;
#  - target/resources/resources.ap_, merged/AndroidManifest.xml and merged/assets: what Robolectric
#    reads, named in target/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP=com.orange.myorange
# android-all (Robolectric's Android) names the ids of the android: attributes framework-res.apk lacks
ANDROID_ALL=${ANDROID_ALL:-$(ls ~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar | tail -1)}
if [ ! -f $T/aar-res/.done ] || [ -n "$(find $T/aar -name .done -newer $T/aar-res/.done)" ] || [ build/aar_res.py -nt $T/aar-res/.done ]; then
  rm -rf $T/aar-res
  python3 build/aar_res.py $T $FRAMEWORK
  touch $T/aar-res/.done
fi
# aapt wants attr as the first type, where the pinned ids put anim: aapt reads a copy of the res
# whose public.xml has the two type bytes swapped, and build/swap_types.py swaps them back after
rm -rf $T/generated-sources/r $T/resources && mkdir -p $T/generated-sources/r
rm -rf $T/app-res && cp -r src/main/res $T/app-res
sed -i 's/id="0x7f01/id="0x7fXX/; s/id="0x7f04/id="0x7f01/; s/id="0x7fXX/id="0x7f04/' $T/app-res/values/public.xml
# the merged manifest: the app's and the AARs' (build/merge_manifest.py), naming OSKApplication
# only once that class is in the build (until then Robolectric starts a plain Application)
mkdir -p $T/resources/merged/assets
if grep -qx 'com/orange/myorange/OSKApplication.kt' $T/in-build.paths; then
  cp src/main/AndroidManifest.xml $T/resources/app-manifest.xml
else
  sed '/android:name="\.OSKApplication"/d' src/main/AndroidManifest.xml > $T/resources/app-manifest.xml
fi
python3 build/merge_manifest.py $T/resources/app-manifest.xml $T/aar $T/resources/merged/AndroidManifest.xml
overlays=()
for d in $T/aar-res/*/res; do overlays+=(-S "$d"); done
for a in src/main/assets $T/aar/*/assets; do
  if [ -d "$a" ]; then cp -r "$a"/. $T/resources/merged/assets/; fi
done
aapt package -f -m --auto-add-overlay --no-crunch \
  -M $T/resources/merged/AndroidManifest.xml -I $FRAMEWORK \
  -S $T/app-res "${overlays[@]}" -A $T/resources/merged/assets \
  --custom-package $APP -J $T/generated-sources/r -F $T/resources/resources.ap_
python3 build/swap_types.py $T/resources/resources.ap_ $T/generated-sources/r
python3 build/android_attrs.py $T/aar-res/dropped-styleable-attrs.txt "$ANDROID_ALL" $T/generated-sources/r
# aapt writes a javadoc a field: leave the comments out
R=$T/generated-sources/r/${APP//.//}/R.java
sed -i '/^\s*\/\*\*/,/\*\//d; /^\s*\/\//d; /^\s*$/d' $R
# the other packages' R: the same class (what aapt's --extra-packages writes, here 10 times faster)
for p in $(python3 build/r_packages.py src/main/java $T/aar $APP | tr ':' ' '); do
  mkdir -p $T/generated-sources/r/${p//.//}
  sed "s/^package $APP;/package $p;/" $R > $T/generated-sources/r/${p//.//}/R.java
done
# the code also names the R of some packages AppResources, imported where no source declares one:
# the same class under that name
for p in $(grep -rhoE '^import (com\.orange\.[a-z.]+)\.AppResources' src/main/java | sed 's/^import //; s/\.AppResources$//' | sort -u); do
  [ -f src/main/java/${p//.//}/AppResources.java ] && continue
  mkdir -p $T/generated-sources/r/${p//.//}
  sed "s/^package $APP;/package $p;/; s/^public final class R {/public final class AppResources {/" $R > $T/generated-sources/r/${p//.//}/AppResources.java
done
mkdir -p $T/test-classes/com/android/tools
B=$(pwd)/$T/resources
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$B/resources.ap_
android_merged_manifest=$B/merged/AndroidManifest.xml
android_merged_assets=$B/merged/assets
android_custom_package=$APP
PROPS
