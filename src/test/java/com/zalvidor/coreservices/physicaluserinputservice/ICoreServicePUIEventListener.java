package com.zalvidor.coreservices.physicaluserinputservice;

/** Plays the LEX device's key event listener type for tests. */
public interface ICoreServicePUIEventListener {
}
