package br.dorvavo.lsd.mbhealthnet.communication;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
