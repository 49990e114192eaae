#!/usr/bin/env bash
# Starts the app under Robolectric and writes what its screen shows (README "Start the app").
# Usage: bash build/start.sh [ActivityClass] [key=value extras...]
#   e.g. bash build/start.sh com.orange.omnis.main.ui.MainActivity tab=home
# Writes target/start/screen.txt (the view tree's texts) and target/start/screen.png.
# START_SERVER_URL, when set, is the stand-in server's base URL handed to the app.
# MVN_OPTS_START: further Maven options (e.g. -o to stay offline).
set -euo pipefail
cd "$(dirname "$0")/.."
activity=""
if [ $# -gt 0 ] && [[ "$1" != *=* ]]; then activity=$1; shift; fi
extras=$(IFS=';'; echo "$*")
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq unzip aapt android-framework-res >/dev/null
fi
# native graphics draw the picture; Robolectric has no native runtime for Linux on Arm
graphics=NATIVE
if [ "$(uname -s)" = Linux ] && [[ "$(uname -m)" == aarch64 || "$(uname -m)" == arm* ]]; then graphics=LEGACY; fi
mvn -B ${MVN_OPTS_START:-} test -Dtest=AppStart -Dstart.tests.skip=true -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="$activity" -Dstart.extras="$extras" -Dstart.server.url="${START_SERVER_URL:-}" \
  -Dstart.out="$(pwd)/target/start" -Drobolectric.graphicsMode=$graphics
echo "screen: $(pwd)/target/start/screen.txt and screen.png"
