// Stands in for the extension library's base controller.
package ci.gouv.dgbf.extension.primefaces;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import lombok.Getter;

public abstract class AbstractController {

	@Inject WebContainer webContainer;

	@Getter protected String name, userIdentifier;

	/** Package-private, so no subclass overrides it and the container calls it. */
	@PostConstruct
	void callPostConstruct() {
		postConstruct();
	}

	protected void postConstruct() {
		userIdentifier = webContainer.getUserIdentifier();
	}

	protected String getRequestParameter(String name) {
		return webContainer.getRequestParameters().get(name);
	}
}
