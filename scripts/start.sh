#!/usr/bin/env bash
# Starts the app under Robolectric from its LAUNCHER activity (with the API stand-in of stubs/api) and prints each screen.
cd "$(dirname "$0")/.." && mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E '^== |ERROR|FAIL'
