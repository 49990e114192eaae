#!/usr/bin/env bash
# Lays out what the compilers read (run by Maven at generate-sources):
#  - target/in-build: src/main/java less the files that build/out-of-build.txt names;
#  - target/aar/<name>: each AAR unpacked; its classes.jar and libs/*.jar go into target/classes.
#  - then build/resources.sh: the R classes and the resource apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/in-build && mkdir -p $T/in-build $T/classes $T/aar
# the out-of-build list: one path (under src/main/java) a line; '#' starts a comment
{ grep -v '^\s*#' build/out-of-build.txt || true; } | sed 's/\s*#.*//; /^\s*$/d' | sort -u > $T/out-of-build.paths
(cd src/main/java && find . -type f | sed 's|^\./||' | sort) | comm -23 - $T/out-of-build.paths > $T/in-build.paths
(cd src/main/java && tar cf - -T ../../../$T/in-build.paths) | (cd $T/in-build && tar xf -)
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d" && touch "$d/.done"
  fi
  # its classes go into target/classes (again, should any of them be missing there)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    c=$(unzip -Z1 "$j" | grep -m1 '\.class$' || true)
    [ -z "$c" ] || [ -f "$T/classes/$c" ] || \
      unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
done
# the resources: R.java for each package, the resource apk and Robolectric's test_config.properties
bash build/resources.sh
