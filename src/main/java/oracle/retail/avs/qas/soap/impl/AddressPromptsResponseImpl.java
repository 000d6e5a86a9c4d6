/*
 * Holds a response's address prompt list, with the getter returning whatever list the setter last
 * stored, or null before any set.
 */
package oracle.retail.avs.qas.soap.impl;

import java.util.List;

import oracle.retail.avs.qas.soap.IAddressPromptsResponse;

public class AddressPromptsResponseImpl implements IAddressPromptsResponse {

  // This is the list of address prompts.
  private List<String> _prompts;

  @Override
  public List<String> getAddressPrompts() {
    return _prompts;
  }

  @Override
  public void setAddressPrompts(List<String> argPrompts) {
    // Keeps the caller's list reference without copying, so later changes to that list appear
    // through getAddressPrompts.
    _prompts = argPrompts;
  }

}
