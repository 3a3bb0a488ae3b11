/*
 * Sets up the CRUD list for function groups. postConstruct binds the injected list controller to
 * FunctionGroupDto, its client and a notification channel, and requests identifiant, code and
 * libelle for both read and update. It also plugs in functions that map the edited entity to
 * create or update requests stamped with the inherited userIdentifier. Two text inputs write code
 * and name into whichever entity is being created or updated, and the update controller copies a
 * loaded entity back into those inputs. None of these hooks exist until postConstruct has run.
 */
package ci.gouv.dgbf.system.functionary.client.extension;

import ci.gouv.dgbf.extension.primefaces.AbstractController;
import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.functionary.server.api.FunctionGroupClient;
import ci.gouv.dgbf.system.functionary.server.api.FunctionGroupDto;
import ci.gouv.dgbf.system.functionary.server.api.FunctionGroupRequestMapper;
import ci.gouv.dgbf.system.functionary.server.api.FunctionGroupService;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Inject;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Getter;

@Dependent
public class FunctionGroupController extends AbstractController {

	@Inject FunctionGroupClient client;
	
	@Inject @Getter ListController listController;
	
	@Inject FunctionGroupRequestMapper requestMapper;
	
	@Inject @Getter InputTextController codeInputTextController,nameInputTextController;
	
	@Override
	protected void postConstruct() {
		super.postConstruct();		
		name = "groupe fonction";
		
		listController.setEntityClass(FunctionGroupDto.class);
		listController.setClient(client);
		listController.setNotificationChannel("groupes-fonctions");
		listController.getReadController().setProjection(new ProjectionDto().addNames("identifiant", "code", "libelle"));
		// Initialization comes after the entity class, client, channel and read projection are
		// set, and before the create and update wiring below.
		listController.initialize();
		listController.getCreateController().setFunction(entity -> {
			// The cast expects mapCreate to return a create request; any other type throws
			// ClassCastException before the client is reached.
			FunctionGroupService.FunctionGroupCreateRequestDto request  = (FunctionGroupService.FunctionGroupCreateRequestDto) requestMapper.mapCreate((FunctionGroupDto) entity);
			request.setAuditWho(userIdentifier);
			return client.create(request);
		});
		
		listController.getUpdateController().setProjection(new ProjectionDto().addNames("identifiant", "code", "libelle"));
		listController.getUpdateController().addEntityConsumer(updateControllerEntityConsumer());
		listController.getUpdateController().setFunction(updateControllerFunction());
		
		codeInputTextController.initializeCode(codeConsumer());
		nameInputTextController.initializeName(nameConsumer());
		
	}

	
	/**
	 * Prefills the code and name inputs from the entity handed to the update controller; a
	 * non-FunctionGroupDto entity throws ClassCastException.
	 */
	Consumer<Object> updateControllerEntityConsumer() {
		return entity -> {
			codeInputTextController.getInputText().writeValue(((FunctionGroupDto)entity).getCode());
			nameInputTextController.getInputText().writeValue(((FunctionGroupDto)entity).getName());
		};
	}
	
	Consumer<String> codeConsumer(){
		// The same consumer serves both modes, because the target entity is resolved at each call
		// rather than captured once.
		return value -> listController.getCreateControllerOrUpdateControllerEntityAs(FunctionGroupDto.class).setCode(value);
	}
	
	Consumer<String> nameConsumer(){
		return value -> listController.getCreateControllerOrUpdateControllerEntityAs(FunctionGroupDto.class).setName(value);
	}
	
	Function<Object, Object> updateControllerFunction() {
		return entity -> {
			FunctionGroupService.FunctionGroupUpdateRequestDto request  = (FunctionGroupService.FunctionGroupUpdateRequestDto) requestMapper.mapUpdate((FunctionGroupDto) entity);
			request.setAuditWho(userIdentifier);
			return client.update(request);
		};
	}
	
	/**
	 * Joins the message identifiers of the code input, then the name input; identifiers m1 and m2
	 * give m1,m2.
	 */
	public String getComaSeparatedMessagesIdentifiers() {
		return List.of(codeInputTextController.getInputText(),nameInputTextController.getInputText()).stream().map(input-> input.getMessage().getIdentifier()).collect(Collectors.joining(","));
	}

}
