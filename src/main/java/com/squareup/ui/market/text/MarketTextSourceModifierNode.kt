package com.squareup.ui.market.text
