package ci.gouv.dgbf.system.functionary.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.input.SelectOneMenu;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.functionary.server.api.GeneralCivilServiceStatusClient;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import lombok.Getter;

/**
 * Menu of the general civil service statuses. Choosing one hands its identifier to each value
 * consumer of the menu.
 */
@Dependent
public class GeneralCivilServiceStatusSelectOneController extends AbstractController {

	@Inject GeneralCivilServiceStatusClient client;

	@Getter SelectOneMenu selectOneMenu = new SelectOneMenu();

	@Override
	protected void postConstruct() {
		super.postConstruct();
		selectOneMenu.setChoices(client.get(new ProjectionDto().addNames("identifiant", "libelle")));
	}
}
