package com.squareup.mri

import mortar.Scoped

/**
 * Mobile runtime integrity for a logged-in session: entering the scope sends the device's context
 * (its security signals, signed with an attested key) to Square's servers for validation.
 */
interface MRIScope : Scoped
