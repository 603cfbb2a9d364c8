package com.zenrofen.base.utils
