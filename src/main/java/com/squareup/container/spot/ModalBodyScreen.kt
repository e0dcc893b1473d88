package com.squareup.container.spot

/**
 * Marks a tree key whose screens show as a full-screen modal body. [SpotHelper] treats moving
 * into the scope of such a key as entering full screen, and leaving it as exiting full screen.
 */
interface ModalBodyScreen
