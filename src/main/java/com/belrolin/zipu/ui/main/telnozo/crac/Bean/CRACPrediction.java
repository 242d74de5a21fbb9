/*
 * Holds seven double values and three String values, set and read back through plain accessors
 * with no computation. Each double starts at 0.0 and each String at null, and no setter checks
 * ranges. A bean read before any setter runs therefore returns zeros and nulls.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACPrediction {
        /**
         * The degree-suffixed values accept any double. Nothing limits them to an angle range, so
         * callers must check ranges themselves.
         */
        private double fsjdInDegree;
        private double jsjdInDegree;
        private double fswdInDegree;
        private double jswdInDegree;
        /**
         * Units appear only in the names, and each setter stores the number as given. Passing
         * watts where kilowatts is named gives a value a thousand times too large.
         */
        private double powerInKW;
        private double bwInKHz;
        private double snrInDB;
        private String hjlx;
        private String jglx;
        private String yearString;

        public double getFsjdInDegree() {
                return fsjdInDegree;
        }

        public void setFsjdInDegree(double fsjdInDegree) {
                this.fsjdInDegree = fsjdInDegree;
        }

        public double getJsjdInDegree() {
                return jsjdInDegree;
        }

        public void setJsjdInDegree(double jsjdInDegree) {
                this.jsjdInDegree = jsjdInDegree;
        }

        public double getFswdInDegree() {
                return fswdInDegree;
        }

        public void setFswdInDegree(double fswdInDegree) {
                this.fswdInDegree = fswdInDegree;
        }

        public double getJswdInDegree() {
                return jswdInDegree;
        }

        public void setJswdInDegree(double jswdInDegree) {
                this.jswdInDegree = jswdInDegree;
        }

        public double getPowerInKW() {
                return powerInKW;
        }

        public void setPowerInKW(double powerInKW) {
                this.powerInKW = powerInKW;
        }

        public double getBwInKHz() {
                return bwInKHz;
        }

        public void setBwInKHz(double bwInKHz) {
                this.bwInKHz = bwInKHz;
        }

        public double getSnrInDB() {
                return snrInDB;
        }

        public void setSnrInDB(double snrInDB) {
                this.snrInDB = snrInDB;
        }

        public String getHjlx() {
                return hjlx;
        }

        public void setHjlx(String hjlx) {
                this.hjlx = hjlx;
        }

        public String getJglx() {
                return jglx;
        }

        public void setJglx(String jglx) {
                this.jglx = jglx;
        }

        /**
         * Unlike the other accessors in this class, this pair keeps a lowercase letter after get
         * and set.
         */
        public String getyearString() {
                return yearString;
        }

        public void setyearString(String yearString) {
                this.yearString = yearString;
        }

}
