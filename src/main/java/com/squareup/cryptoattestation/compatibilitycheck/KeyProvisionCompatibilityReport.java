/*
 * Holds one run of the keystore tests: the chip set, the keymaster version, the client key size
 * and three sets of tests, for those that passed, failed or never ran. The constructor copies each
 * set, and each getter returns that copy itself rather than a new one.
 */
package com.squareup.cryptoattestation.compatibilitycheck;

import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The outcome of the keystore compatibility tests, as sent to Hieroglyph with a key request and
 * saved as JSON between runs. A key size or keymaster version of -1 means that it wasn't found.
 */
public final class KeyProvisionCompatibilityReport {
  private final String chipSet;
  private final int keymasterVersion;
  private final int clientKeySize;
  /**
   * The constructor does not check that a test sits in only one of the three sets. The checker's
   * runTests builds them so that none overlap.
   */
  private final Set<CompatibilityTest> succeedCheck;
  private final Set<CompatibilityTest> failedCheck;
  private final Set<CompatibilityTest> skippedCheck;

  public KeyProvisionCompatibilityReport(String chipSet, int keymasterVersion, int clientKeySize,
      Set<CompatibilityTest> succeedCheck, Set<CompatibilityTest> failedCheck,
      Set<CompatibilityTest> skippedCheck) {
    this.chipSet = chipSet;
    this.keymasterVersion = keymasterVersion;
    this.clientKeySize = clientKeySize;
    // Copying into LinkedHashSet keeps the caller's iteration order, which toString then follows.
    // A null set throws NullPointerException here.
    this.succeedCheck = new LinkedHashSet<>(succeedCheck);
    this.failedCheck = new LinkedHashSet<>(failedCheck);
    this.skippedCheck = new LinkedHashSet<>(skippedCheck);
  }

  public String getChipSet() {
    return chipSet;
  }

  public int getKeymasterVersion() {
    return keymasterVersion;
  }

  public int getClientKeySize() {
    return clientKeySize;
  }

  public Set<CompatibilityTest> getSucceedCheck() {
    return succeedCheck;
  }

  public Set<CompatibilityTest> getFailedCheck() {
    return failedCheck;
  }

  public Set<CompatibilityTest> getSkippedCheck() {
    return skippedCheck;
  }

  /**
   * The sets print through their own toString, in insertion order, e.g. "failed=[PHONE_MODEL]".
   */
  @Override public String toString() {
    return "KeyProvisionCompatibilityReport{chipSet=" + chipSet
        + ", keymasterVersion=" + keymasterVersion
        + ", clientKeySize=" + clientKeySize
        + ", succeeded=" + succeedCheck
        + ", failed=" + failedCheck
        + ", skipped=" + skippedCheck + "}";
  }
}
