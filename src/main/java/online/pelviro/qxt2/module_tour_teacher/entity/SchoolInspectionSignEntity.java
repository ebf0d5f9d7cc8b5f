/*
 * Bundles a school's name, address and coordinates with the list of sign-in records for it,
 * through plain getters and setters.
 */
package online.pelviro.qxt2.module_tour_teacher.entity;

import java.util.List;

public class SchoolInspectionSignEntity {
    private String Address;
    /**
     * The list is kept by reference and is null until set.
     */
    private List<InspectionSignEntity> InspectionSigns;
    /**
     * Doubles here, unlike the String coordinates in InspectionSignEntity; an unset value reads as
     * 0.0, indistinguishable from a real zero.
     */
    private double Latitude;
    private double Longitude;
    private String SchoolName;

    public SchoolInspectionSignEntity() {
    }

    public String getAddress() {
        return Address;
    }

    public List<InspectionSignEntity> getInspectionSigns() {
        return InspectionSigns;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setInspectionSigns(List<InspectionSignEntity> inspectionSigns) {
        InspectionSigns = inspectionSigns;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }
}
