/*
 * Pairs a lesson time string with a paid flag; the flag's accessors are isPayed and setPayed, so
 * JavaBeans introspection sees a property named payed.
 */
package online.pelviro.qxt2.module_parent.entity;

public class LessonTimeEntity {

        private String lessonTime;
        /**
         * A new instance starts with this flag false and lessonTime null until the setters are
         * called.
         */
        private boolean isPayed;

        public String getLessonTime() {
                return lessonTime;
        }

        public boolean isPayed() {
                return isPayed;
        }

        public void setLessonTime(String lessonTime) {
                this.lessonTime = lessonTime;
        }

        public void setPayed(boolean payed) {
                isPayed = payed;
        }

}
