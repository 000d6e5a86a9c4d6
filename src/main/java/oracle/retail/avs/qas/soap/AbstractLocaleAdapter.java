/*
 * Stores a layout name and label strings for the four address lines, city, state and postal code,
 * which concrete locale adapters build on. Every field is set and read through a plain setter and
 * getter pair. Of the interface, only getLayout is supplied here, so each subclass must implement
 * adapt.
 */
package oracle.retail.avs.qas.soap;

public abstract class AbstractLocaleAdapter implements IAddressLinesToLocaleAdapter {
    /**
     * AbstractQASServiceHandler.getLayout throws AvsConfigurationException when this is still
     * null, so any adapter used for layout lookup must have it set.
     */
    private String _layout;
    /**
     * The labels have no default, so each getter returns null until its setter has run.
     */
    private String _addressLine1Label;
    private String _addressLine2Label;
    private String _addressLine3Label;
    private String _addressLine4Label;
    private String _cityLabel;
    private String _stateLabel;
    private String _postalCodeLabel;

    public String getAddressLine1Label() {
        return _addressLine1Label;
    }

    public String getAddressLine2Label() {
        return _addressLine2Label;
    }

    public String getAddressLine3Label() {
        return _addressLine3Label;
    }

    public String getAddressLine4Label() {
        return _addressLine4Label;
    }

    public String getCityLabel() {
        return _cityLabel;
    }

    @Override
    public String getLayout() {
        return _layout;
    }

    public String getPostalCodeLabel() {
        return _postalCodeLabel;
    }

    public String getStateLabel() {
        return _stateLabel;
    }

    public void setAddressLine1Label(String argAddressLine1Label) {
        _addressLine1Label = argAddressLine1Label;
    }

    public void setAddressLine2Label(String argAddressLine2Label) {
        _addressLine2Label = argAddressLine2Label;
    }

    public void setAddressLine3Label(String argAddressLine3Label) {
        _addressLine3Label = argAddressLine3Label;
    }

    public void setAddressLine4Label(String argAddressLine4Label) {
        _addressLine4Label = argAddressLine4Label;
    }

    public void setCityLabel(String argCityLabel) {
        _cityLabel = argCityLabel;
    }

    public void setLayout(String argLayout) {
        _layout = argLayout;
    }

    public void setPostalCodeLabel(String argPostalCodeLabel) {
        _postalCodeLabel = argPostalCodeLabel;
    }

    public void setStateLabel(String argStateLabel) {
        _stateLabel = argStateLabel;
    }
}
