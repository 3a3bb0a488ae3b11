/*
 * Sets up the CRUD list for general civil service statuses. postConstruct binds the injected list
 * controller to GeneralCivilServiceStatusDto, its client and the statutgeneral channel. It shows a
 * button leading to the read page and requests a read projection that adds four chained count
 * fields to identifier, code and label. Create and update go through the request mapper and carry
 * the inherited userIdentifier as audit author. The code and name inputs write into the entity
 * being edited, and the update controller copies a loaded entity back into them. Everything is
 * wired inside postConstruct, so it must run first.
 */
package ci.gouv.dgbf.system.functionary.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.functionary.server.api.GeneralCivilServiceStatusClient;
import ci.gouv.dgbf.system.functionary.server.api.GeneralCivilServiceStatusDto;
import ci.gouv.dgbf.system.functionary.server.api.GeneralCivilServiceStatusRequestMapper;
import ci.gouv.dgbf.system.functionary.server.api.GeneralCivilServiceStatusService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Getter;

@Dependent
public class GeneralCivilServiceStatusController extends AbstractController {

	@Inject GeneralCivilServiceStatusClient client;
	
	@Inject @Getter ListController listController;
	
	@Inject GeneralCivilServiceStatusRequestMapper requestMapper;
	
	@Inject @Getter InputTextController codeInputTextController,nameInputTextController;
	
	@Override
	protected void postConstruct() {
		super.postConstruct();		
		name = "Statut général";
		listController.setEntityClass(GeneralCivilServiceStatusDto.class);
		listController.setClient(client);
		listController.setNotificationChannel("statutgeneral");
		// The button is made visible and given the outcome
		// generalCivilServiceStatusReadIndexesPage, which names its target navigation case.
		listController.getGotoReadPageButton().setRendered(true);
		listController.getGotoReadPageButton().setOutcome("generalCivilServiceStatusReadIndexesPage");
		// Beyond identifier, code and label, the read projection asks for the category, class,
		// echelon and index grid count fields.
		listController.getReadController().setProjection(new ProjectionDto().addNames(
				"identifiant"
				,"code"
				,"libelle"
				,"nombreCategorieChaine"
				,"nombreClasseChaine"
				,"nombreEchelonChaine"
				,"nombreGrilleIndiciaireChaine"));
		// Called once the class, client, channel, button and read projection are in place, and
		// before the create and update controllers are configured.
		listController.initialize();
		listController.getCreateController().setFunction(entity -> {
			// The cast requires mapCreate to yield a create request, or ClassCastException is
			// thrown before client.create runs.
			GeneralCivilServiceStatusService.GeneralCivilServiceStatusCreateRequestDto request  = (GeneralCivilServiceStatusService.GeneralCivilServiceStatusCreateRequestDto) requestMapper.mapCreate((GeneralCivilServiceStatusDto) entity);
			request.setAuditWho(userIdentifier);
			return client.create(request);
		});
		
		listController.getUpdateController().addEntityConsumer(updateControllerEntityConsumer());
		listController.getUpdateController().setFunction(updateControllerFunction());
		
		codeInputTextController.initializeCode(codeConsumer());
		nameInputTextController.initializeName(nameConsumer());
		
	}

	
	/**
	 * Writes the code and name of the entity given to the update controller into the inputs so the
	 * form opens with current values.
	 */
	Consumer<Object> updateControllerEntityConsumer() {
		return entity -> {
			codeInputTextController.getInputText().writeValue(((GeneralCivilServiceStatusDto)entity).getCode());
			nameInputTextController.getInputText().writeValue(((GeneralCivilServiceStatusDto)entity).getName());
		};
	}
	
	Consumer<String> codeConsumer(){
		// The target entity is looked up on every call, so one input feeds both creation and
		// update.
		return value -> listController.getCreateControllerOrUpdateControllerEntityAs(GeneralCivilServiceStatusDto.class).setCode(value);
	}
	
	Consumer<String> nameConsumer(){
		return value -> listController.getCreateControllerOrUpdateControllerEntityAs(GeneralCivilServiceStatusDto.class).setName(value);
	}
	
	Function<Object, Object> updateControllerFunction() {
		return entity -> {
			// Same pattern as creation: map, stamp the audit author, then delegate to
			// client.update and return its result.
			GeneralCivilServiceStatusService.GeneralCivilServiceStatusUpdateRequestDto request  = (GeneralCivilServiceStatusService.GeneralCivilServiceStatusUpdateRequestDto) requestMapper.mapUpdate((GeneralCivilServiceStatusDto) entity);
			request.setAuditWho(userIdentifier);
			return client.update(request);
		};
	}
	
	/**
	 * Comma-joins the message identifiers of the code and name inputs in that order, for example
	 * m1 and m2 give m1,m2.
	 */
	public String getComaSeparatedMessagesIdentifiers() {
		return List.of(codeInputTextController.getInputText(),nameInputTextController.getInputText()).stream().map(input-> input.getMessage().getIdentifier()).collect(Collectors.joining(","));
	}

}
