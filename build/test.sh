#!/usr/bin/env bash
# Builds the app and runs its tests. On a new machine it first installs what the build needs.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v unzip >/dev/null || ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq unzip aapt android-framework-res >/dev/null
fi
mvn -B test "$@"
