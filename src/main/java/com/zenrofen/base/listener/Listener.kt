package com.zenrofen.base.listener
