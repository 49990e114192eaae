#!/usr/bin/env bash
# Recomputes build/out-of-build.txt of the repo it runs in (default: current dir):
# starts from an empty list, compiles, leaves out each file with an error, and repeats until the
# build passes; then writes the list grouped by folder, with the first unresolved names as reasons.
# Usage: bash build/relist.sh [repo]   (logs in <repo>/target/relist/)
set -uo pipefail
R=$(cd "${1:-.}" && pwd); cd "$R"
L=$R/target/relist; rm -rf "$L"; mkdir -p "$L"
: > build/out-of-build.txt; : > "$L/reasons.tsv"
for i in $(seq 1 60); do
  rm -rf target/classes  # no class of an earlier round may stand in for a file now left out
  timeout 2400 mvn -B compile > "$L/c$i.log" 2>&1
  if grep -q "BUILD SUCCESS" "$L/c$i.log"; then echo "round $i: success"; break; fi
  grep -E "^\[ERROR\] file://$R/target/in-build/" "$L/c$i.log" | sed -E "s|^\[ERROR\] file://$R/target/in-build/||" > "$L/err$i.txt"
  grep -E "^\[ERROR\] $R/target/in-build/.*\.java" "$L/c$i.log" | sed -E "s|^\[ERROR\] $R/target/in-build/||; s|\.java:\[[0-9]+,[0-9]+\]|.java:0:0|" >> "$L/err$i.txt"
  n=$(cut -d: -f1 "$L/err$i.txt" | sort -u | wc -l)
  echo "round $i: $n files with errors"
  # a round far worse than the one before it (a compile daemon lost, say) is run again once
  if [ -n "${prev:-}" ] && [ "$n" -gt $((prev * 2 + 50)) ] && [ -z "${again:-}" ]; then again=1; echo "round $i: run again"; continue; fi
  again=""; prev=$n
  if [ "$n" = 0 ] && grep -q "Internal Kotlin compilation error" "$L/c$i.log" && [ "${lost:-0}" -lt 3 ]; then lost=$((${lost:-0} + 1)); echo "round $i: compile daemon lost, run again"; continue; fi
  if [ "$n" = 0 ]; then echo "no parsable errors: see $L/c$i.log"; tail -30 "$L/c$i.log"; exit 1; fi
  cut -d: -f1 "$L/err$i.txt" | sort -u >> build/out-of-build.txt
  awk -F: -v r=$i '!seen[$1]++ {msg=$0; sub(/^[^:]*:[0-9]+:[0-9]+ /,"",msg); print $1"\t"r"\t"msg}' "$L/err$i.txt" >> "$L/reasons.tsv"
done
python3 "$R/build/relist_group.py" "$L" build/out-of-build.txt
echo "in build: $(wc -l < target/in-build.paths) files; out: $(grep -vc '^#\|^$' build/out-of-build.txt)"
