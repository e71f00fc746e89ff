package com.zalvidor.coreservices.audiopttservice;

/** Plays the LEX device's radio event listener type for tests. */
public interface ICoreServiceAudioPttListener {
}
