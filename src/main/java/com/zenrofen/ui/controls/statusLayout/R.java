package com.zenrofen.ui.controls.statusLayout;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int textWatcher = 2131362461;

        public static final int onDateChanged = 2131362289;

        public static final int onAttachStateChangeListener = 2131362288;

        public static final int dataBinding = 2131361979;

    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131951644;

    }
}
