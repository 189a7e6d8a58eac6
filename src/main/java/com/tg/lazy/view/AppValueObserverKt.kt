package com.tg.lazy.view
