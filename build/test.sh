#!/usr/bin/env bash
# Builds the app and runs its tests. On a new machine it first installs what the build needs.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v unzip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq unzip >/dev/null
fi
mvn -B test "$@"
